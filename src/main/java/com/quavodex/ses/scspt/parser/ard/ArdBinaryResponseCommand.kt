/*
 * One entry of a binary response, holding a uuid, a type string and a cmd decoded by
 * ArcBinaryResponseCommandDeserializer.
 */
package com.quavodex.ses.scspt.parser.ard

import com.quavodex.ses.scspt.parser.arc.ArcBinaryResponseCommand
import com.quavodex.ses.scspt.parser.jackson.ArcBinaryResponseCommandDeserializer
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.annotation.JsonDeserialize

class ArdBinaryResponseCommand {
    @JsonProperty("uuid")
    var uuid: String = ""

    /**
     * The private setter stops other classes from assigning cmd, and cmd stays null when the key
     * is missing.
     */
    @JsonProperty("cmd")
    @JsonDeserialize(using = ArcBinaryResponseCommandDeserializer::class)
    var cmd: ArcBinaryResponseCommand? = null
        private set

    @JsonProperty("type")
    var type: String = ""
}
