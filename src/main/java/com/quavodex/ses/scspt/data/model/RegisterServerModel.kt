/*
 * Holds values mapped by Gson from JSON keys: connection method, server, port, application and
 * path, two privacy policy texts, a client value, an error text, a nested OAuthModel and device
 * flags. All properties are mutable and nullable, except two Booleans.
 */
package com.quavodex.ses.scspt.data.model

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so absent keys keep them: isDevicePasscodeNeeded stays true and
 * sendAccessToken stays false. Several property names differ from their JSON keys, such as
 * clientno to client.
 */
data class RegisterServerModel(
    @SerializedName("connectionMethod")
    var connectionMethod: String? = null,
    @SerializedName("connectionServer")
    var connectionServer: String? = null,
    @SerializedName("connectionPort")
    var connectionPort: String? = null,
    @SerializedName("application")
    var application: String? = null,
    @SerializedName("path")
    var path: String? = null,
    @SerializedName("sendAccessToken")
    var sendAccessToken: Boolean = false,
    @SerializedName("privacyPolicyDE")
    var privacyPolicyDE: String? = null,
    @SerializedName("privacyPolicyEN")
    var privacyPolicyEN: String? = null,
    @SerializedName("clientno")
    var client: String? = null,
    @SerializedName("error")
    var error: String? = null,
    @SerializedName("devicePasscode")
    var isDevicePasscodeNeeded: Boolean = true,
    @SerializedName("globalAuth")
    var oAuthModel: OAuthModel? = null,
    @SerializedName("sharedDevice")
    var sharedDevice: Boolean? = null
)
