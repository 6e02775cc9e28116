/*
 * Holds one client entry read by Gson or Jackson from the JSON keys clientno and clientnoText.
 */
package com.quavodex.ses.scspt.dto.clients

import com.fasterxml.jackson.annotation.JsonProperty
import com.google.gson.annotations.SerializedName

data class ASESClient(
    @SerializedName("clientno")
    @JsonProperty("clientno")
    var clientNo: String,
    @SerializedName("clientnoText")
    @JsonProperty("clientnoText")
    var clientText: String
) {
    /**
     * String conversion gives only the display text, without the client number.
     */
    override fun toString(): String {
        return clientText
    }
}
