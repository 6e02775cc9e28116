package com.quavodex.ses.scspt.parser.generated_dtos

import com.quavodex.ses.scspt.parser.arc.ArcBinaryResponseCommand
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Generated PongResponseCommand
 */
open class ArcPongResponseCommand : ArcBinaryResponseCommand() {
    /**
     * Session id the pong answers
     */
    @JsonProperty(ArcPongResponseCommandConsts.JSON_PROP_SID)
    var sid: String? = null

    /**
     * Token
     */
    @JsonProperty(ArcPongResponseCommandConsts.JSON_PROP_TOKEN)
    var token: String? = null
}
