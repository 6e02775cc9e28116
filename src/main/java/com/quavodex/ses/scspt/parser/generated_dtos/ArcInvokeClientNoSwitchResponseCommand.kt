package com.quavodex.ses.scspt.parser.generated_dtos

import com.quavodex.ses.scspt.parser.arc.ArcBinaryResponseCommand
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Generated InvokeClientNoSwitchResponseCommand
 */
open class ArcInvokeClientNoSwitchResponseCommand : ArcBinaryResponseCommand() {

    /**
     * Client Number
     */
    @JsonProperty(ArcInvokeClientNoSwitchResponseCommandConsts.JSON_PROP_CLIENT_NO)
    var clientNo: String? = null

    /**
     * Deeplink token
     */
    @JsonProperty(ArcInvokeClientNoSwitchResponseCommandConsts.JSON_PROP_DEEPLINK_TOKEN)
    var deeplinkToken: String? = null

    /**
     * Employee Number
     */
    @JsonProperty(ArcInvokeClientNoSwitchResponseCommandConsts.JSON_PROP_EMPLNO)
    var emplno: String? = null

    /**
     * User
     */
    @JsonProperty(ArcInvokeClientNoSwitchResponseCommandConsts.JSON_PROP_USER)
    var user: String? = null
}
