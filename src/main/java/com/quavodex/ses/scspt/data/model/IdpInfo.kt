/*
 * Gson-mapped record of a client id, a discovery URL and a scope list, each bound to the JSON key
 * of the same name.
 */
package com.quavodex.ses.scspt.data.model

import com.google.gson.annotations.SerializedName

data class IdpInfo(
    @SerializedName("clientId")
    val clientId: String,
    @SerializedName("discoveryUrl")
    val discoveryUrl: String,
    @SerializedName("scopes")
    val scopes: List<String>,
)
