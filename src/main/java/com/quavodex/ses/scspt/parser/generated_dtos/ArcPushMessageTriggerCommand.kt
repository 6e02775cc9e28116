/*
 * Jackson-mapped request command with four nullable string fields and one boolean flag, each bound
 * to a JSON name held in ArcPushMessageTriggerCommandConsts.
 */
package com.quavodex.ses.scspt.parser.generated_dtos

import com.quavodex.ses.scspt.parser.arc.ArcBinaryRequestCommand
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Every parameter has a default, so Jackson can build an instance from a partial payload: absent
 * strings stay null, and an absent deeplinkAllowed reads true.
 */
open class ArcPushMessageTriggerCommand(

    @field:JsonProperty(ArcPushMessageTriggerCommandConsts.JSON_PROP_CLIENT_NO)
    var clientNo: String? = null,

    @field:JsonProperty(ArcPushMessageTriggerCommandConsts.JSON_PROP_DEEPLINK_TOKEN)
    var deeplinkToken: String? = null,

    @field:JsonProperty(ArcPushMessageTriggerCommandConsts.JSON_PROP_EMPLNO)
    var emplno: String? = null,

    @field:JsonProperty(ArcPushMessageTriggerCommandConsts.JSON_PROP_USER)
    var user: String? = null,

    @field:JsonProperty(ArcPushMessageTriggerCommandConsts.JSON_PROP_DEEPLINK_ALLOWED)
    var deeplinkAllowed: kotlin.Boolean = true

) : ArcBinaryRequestCommand()
