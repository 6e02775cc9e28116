/*
 * Gson-mapped model pairing an IdpInfo with a kcIdpHint string under matching JSON keys.
 */
package com.quavodex.ses.scspt.data.model

import com.google.gson.annotations.SerializedName

data class OAuthModel(
    @SerializedName("idpInfo")
    val idpInfo: IdpInfo,
    @SerializedName("kcIdpHint")
    val kcIdpHint: String,
)
