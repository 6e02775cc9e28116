/*
 * View container DTO with modal and scrollable flags, a title, named auto-disable rules, status
 * messages and a busy flag. It implements the status message and async state contracts. Both flags
 * start false, and the title stays null when absent.
 */
package com.quavodex.ses.scspt.parser.generated_dtos

import com.quavodex.ses.scspt.parser.AppContainer
import com.quavodex.ses.scspt.parser.jackson.ArdArrayComponentAsMemberDeserializer
import com.quavodex.ses.scspt.parser.nonEmittingMutableListOf
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls
import com.fasterxml.jackson.databind.annotation.JsonDeserialize

open class AppBlockViewContainer :
    AppContainer(),
    AppStatusMessageSupport,
    AppAsyncStateSupport {

    @JsonProperty(AppBlockViewContainerConsts.JSON_PROP_MODAL)
    open var modal: Boolean = false

    @JsonProperty(AppBlockViewContainerConsts.JSON_PROP_SCROLLABLE)
    open var scrollable: Boolean = false

    @JsonProperty(AppBlockViewContainerConsts.JSON_PROP_TITLE)
    open var title: String? = null

    /**
     * Maps a rule name to an array of strings, and starts as an empty map when the key is absent.
     */
    @JsonProperty(AppBlockViewContainerConsts.JSON_PROP_AUTO_DISABLE_RULES)
    open var autoDisableRules: MutableMap<String, Array<String>> = mutableMapOf()

    /**
     * An explicit JSON null is skipped, so the list keeps its initial empty value.
     */
    @JsonProperty(AppBlockViewContainerConsts.JSON_PROP_STATUS_MESSAGES)
    @JsonDeserialize(using = ArdArrayComponentAsMemberDeserializer::class)
    @JsonSetter(nulls = Nulls.SKIP)
    override var statusMessages: MutableList<AppStatusMessage> = nonEmittingMutableListOf()

    /**
     * Defaults to false, but the type is nullable and has no null skipping, so a JSON null here
     * makes busy null.
     */
    @JsonProperty(AppBlockViewContainerConsts.JSON_PROP_BUSY)
    override var busy: Boolean? = false
}
