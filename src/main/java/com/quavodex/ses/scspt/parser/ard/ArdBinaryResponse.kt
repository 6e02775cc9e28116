/*
 * Incoming response envelope holding an optional rid and a list of decoded response commands.
 */
package com.quavodex.ses.scspt.parser.ard

import com.fasterxml.jackson.annotation.JsonProperty

class ArdBinaryResponse {
    @JsonProperty("rid")
    var rid: String? = null

    @JsonProperty("rs")
    val rs: MutableList<ArdBinaryResponseCommand> = mutableListOf()
}
