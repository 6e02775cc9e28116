/*
 * Jackson-mapped request command carrying an optional last response ID and a resend flag.
 */
package com.quavodex.ses.scspt.parser.generated_dtos

import com.quavodex.ses.scspt.parser.arc.ArcBinaryRequestCommand
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * An absent lastReceivedResponseID stays null rather than 0, and resend defaults to false.
 */
open class ArcResponseCheckCommand(

    @field:JsonProperty(ArcResponseCheckCommandConsts.JSON_PROP_LAST_RECEIVED_RESPONSE_I_D)
    var lastReceivedResponseID: Int? = null,

    @field:JsonProperty(ArcResponseCheckCommandConsts.JSON_PROP_RESEND)
    var resend: kotlin.Boolean = false

) : ArcBinaryRequestCommand()
