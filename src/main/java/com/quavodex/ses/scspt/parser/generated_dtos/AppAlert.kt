/*
 * Alert container DTO read from JSON with optional text and title strings and a list of buttons.
 * The buttons are decoded through a custom array deserializer.
 */
package com.quavodex.ses.scspt.parser.generated_dtos

import com.quavodex.ses.scspt.parser.AppContainer
import com.quavodex.ses.scspt.parser.jackson.ArdArrayComponentAsMemberDeserializer
import com.quavodex.ses.scspt.parser.nonEmittingMutableListOf
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls
import com.fasterxml.jackson.databind.annotation.JsonDeserialize

open class AppAlert : AppContainer() {

    @JsonProperty(AppAlertConsts.JSON_PROP_TEXT)
    open var text: String? = null

    @JsonProperty(AppAlertConsts.JSON_PROP_TITLE)
    open var title: String? = null

    /**
     * Because of Nulls.SKIP, an explicit JSON null keeps the initial empty list instead of
     * assigning null; a missing key leaves that list too.
     */
    @JsonProperty(AppAlertConsts.JSON_PROP_BUTTONS)
    @JsonDeserialize(using = ArdArrayComponentAsMemberDeserializer::class)
    @JsonSetter(nulls = Nulls.SKIP)
    open var buttons: MutableList<AppButton> = nonEmittingMutableListOf()
}
