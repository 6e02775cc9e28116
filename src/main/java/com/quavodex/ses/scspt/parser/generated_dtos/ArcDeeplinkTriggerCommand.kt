package com.quavodex.ses.scspt.parser.generated_dtos

import com.quavodex.ses.scspt.parser.arc.ArcBinaryRequestCommand
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Generated DeeplinkTriggerCommand
 */
open class ArcDeeplinkTriggerCommand : ArcBinaryRequestCommand() {

    /**
     * Id of the deeplink as unified uri string
     */
    @JsonProperty(ArcDeeplinkTriggerCommandConsts.JSON_PROP_DEEPLINK_UNIFIED)
    var deeplinkUnified: String? = null

    /**
     * Indicates if the deeplink is allowed to use
     */
    @JsonProperty(ArcDeeplinkTriggerCommandConsts.JSON_PROP_DEEPLINK_ALLOWED)
    var deeplinkAllowed: Boolean = true
}
