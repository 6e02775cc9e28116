/*
 * Outgoing request envelope with sid, dtid and commands kept in the order addCommand appends them.
 */
package com.quavodex.ses.scspt.parser.ard

import com.fasterxml.jackson.annotation.JsonProperty

class ArdBinaryRequest {
    @JsonProperty("sid")
    var sid: String = ""

    /**
     * The annotation sits on the getter, so this property serializes under the key dtid.
     */
    @get:JsonProperty("dtid")
    var dtId: String = ""

    val rq: MutableList<ArdBinaryRequestCommand> = mutableListOf()

    fun addCommand(cmd: ArdBinaryRequestCommand) {
        rq.add(cmd)
    }
}
