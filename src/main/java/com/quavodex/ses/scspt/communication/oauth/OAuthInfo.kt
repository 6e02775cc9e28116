package com.quavodex.ses.scspt.communication.oauth

import com.fasterxml.jackson.annotation.JsonProperty
import com.google.gson.annotations.SerializedName

/**
 * Data for OAuth
 */
class OAuthInfo(
    @field:SerializedName("clientId")
    @JsonProperty("clientId")
    val clientId: String?,

    @field:SerializedName("scopes")
    @JsonProperty("scopes")
    val scopes: List<String>?,

    @field:SerializedName("discoveryUrl")
    @JsonProperty("discoveryUrl")
    val discoveryUrl: String?,

    @field:SerializedName("error")
    @JsonProperty("error")
    val error: String?
)
