package com.quavodex.ses.scspt.parser.generated_dtos

import com.quavodex.ses.scspt.parser.AppContainer
import com.quavodex.ses.scspt.parser.jackson.ArdArrayComponentAsMemberDeserializer
import com.quavodex.ses.scspt.parser.nonEmittingMutableListOf
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls
import com.fasterxml.jackson.databind.annotation.JsonDeserialize

/**
 * Generated Toaster
 */
open class AppToaster : AppContainer(), AppStatusMessageSupport {

    /**
     * Number of status messages
     */
    @JsonProperty(AppToasterConsts.JSON_PROP_NO_OF_MESSAGES)
    var noOfMessages: Int = 3

    /**
     * The status messages shown
     */
    @JsonProperty(AppToasterConsts.JSON_PROP_STATUS_MESSAGES)
    @JsonSetter(nulls = Nulls.SKIP)
    @JsonDeserialize(using = ArdArrayComponentAsMemberDeserializer::class)
    override var statusMessages: MutableList<AppStatusMessage> = nonEmittingMutableListOf()
}
