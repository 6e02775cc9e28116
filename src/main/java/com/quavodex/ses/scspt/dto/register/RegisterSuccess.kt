/*
 * Describes a successful registration reply, mapped by matching Gson and Jackson annotations to
 * the same JSON keys: connection method, server, port, application, optional path, privacy policy
 * texts in two languages and the client number.
 */
package com.quavodex.ses.scspt.dto.register

import com.fasterxml.jackson.annotation.JsonProperty
import com.google.gson.annotations.SerializedName

/**
 * The port stays a String as received, path and client may be null, and sendAccessToken is false
 * when Kotlin code builds this without that argument.
 */
data class RegisterSuccess(
    @SerializedName("connectionMethod")
    @JsonProperty("connectionMethod")
    var connectionMethod: String,
    @SerializedName("connectionServer")
    @JsonProperty("connectionServer")
    var connectionServer: String,
    @SerializedName("connectionPort")
    @JsonProperty("connectionPort")
    var connectionPort: String,
    @SerializedName("application")
    @JsonProperty("application")
    var application: String,
    @SerializedName("path")
    @JsonProperty("path")
    var path: String? = null,
    @SerializedName("sendAccessToken")
    @JsonProperty("sendAccessToken")
    var sendAccessToken: Boolean = false,
    @SerializedName("privacyPolicyDE")
    @JsonProperty("privacyPolicyDE")
    var privacyPolicyDE: String,
    @SerializedName("privacyPolicyEN")
    @JsonProperty("privacyPolicyEN")
    var privacyPolicyEN: String,
    @SerializedName("clientno")
    @JsonProperty("clientno")
    var client: String?
)
