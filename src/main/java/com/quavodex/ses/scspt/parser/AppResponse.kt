package com.quavodex.ses.scspt.parser

import com.quavodex.ses.scspt.parser.ard.ArdResponseCommand
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Data transfer object mapping an incoming ARD JSON response string.
 */
class AppResponse() {
    /**
     * Exact match to mRid id sent with outgoing ARD request
     */
    @JsonProperty("rid")
    var mRid : String? = null

    /**
     * A list of ARD response commands for further processing.
     */
    @JsonProperty("rs")
    var ardResponseCommands: List<ArdResponseCommand> = ArrayList()
}
