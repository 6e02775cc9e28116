/*
 * Adds a list of AppButton actions to DAppInfoIconTitleText and inherits that class's icon, title,
 * text and mold fields.
 */
package com.quavodex.ses.scspt.parser.generated_dtos

import com.quavodex.ses.scspt.parser.generated_dtos.DAppInfoIconTitleTextActionConsts.JSON_PROP_ACTION
import com.quavodex.ses.scspt.parser.jackson.ArdArrayComponentAsMemberDeserializer
import com.quavodex.ses.scspt.parser.nonEmittingMutableListOf
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls
import com.fasterxml.jackson.databind.annotation.JsonDeserialize

open class DAppInfoIconTitleTextAction : DAppInfoIconTitleText() {

    /**
     * Read through ArdArrayComponentAsMemberDeserializer rather than Jackson's default list
     * handling; Nulls.SKIP keeps the starting list when the value is null.
     */
    @JsonProperty(JSON_PROP_ACTION)
    @JsonSetter(nulls = Nulls.SKIP)
    @JsonDeserialize(using = ArdArrayComponentAsMemberDeserializer::class)
    var action: MutableList<AppButton> = nonEmittingMutableListOf()
}
