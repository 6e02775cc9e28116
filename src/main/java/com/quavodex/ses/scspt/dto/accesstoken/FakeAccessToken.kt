/*
 * Holds a token response that can be read with either Gson or Jackson, with each property tied to
 * the same snake_case JSON key in both libraries.
 */
package com.quavodex.ses.scspt.dto.accesstoken

import com.fasterxml.jackson.annotation.JsonProperty
import com.google.gson.annotations.SerializedName

/**
 * Each field carries both annotations so the two parsers agree on key names. The
 * "not-before-policy" key has hyphens, which cannot appear in a plain Kotlin name, so it has to be
 * mapped explicitly.
 */
data class FakeAccessToken(
    @SerializedName(value = "access_token")
    @JsonProperty(value = "access_token")
    val accessToken: String,
    @SerializedName(value = "refresh_token")
    @JsonProperty(value = "refresh_token")
    val refreshToken: String,
    @SerializedName(value = "session_state")
    @JsonProperty(value = "session_state")
    val sessionState: String,
    @SerializedName(value = "token_type")
    @JsonProperty(value = "token_type")
    val tokenType: String,
    @SerializedName(value = "scope")
    @JsonProperty(value = "scope")
    val scope: String,
    @SerializedName(value = "expires_in")
    @JsonProperty(value = "expires_in")
    val expiresIn: Long,
    @SerializedName(value = "refresh_expires_in")
    @JsonProperty(value = "refresh_expires_in")
    val refreshExpiresIn: Long,
    @SerializedName(value = "not-before-policy")
    @JsonProperty(value = "not-before-policy")
    val notBeforePolicy: Int,
)
