/*
 * One command of a request, written as cmd, uuid, data and type. The type is the simple class name
 * of the data, or null when there is no data.
 */
package com.quavodex.ses.scspt.communication.model

import com.quavodex.ses.scspt.parser.DAppEventData
import com.fasterxml.jackson.annotation.JsonProperty

open class ArdRequestCommand(
    @get:JsonProperty("cmd") val cmdName: String,
    @get:JsonProperty("uuid") val uuid: String?,
    @get:JsonProperty("data") val cmdData: DAppEventData? = null
) {
    @get:JsonProperty("type")
    val cmdType = cmdData?.javaClass?.simpleName

    override fun equals(other: Any?): Boolean {
        return when (other) {
            !is ArdRequestCommand -> {
                false
            }
            else -> {
                // The data is not compared, so two commands with the same name and uuid are equal.
                cmdName == other.cmdName && uuid == other.uuid
            }
        }
    }
}
