/*
 * OAuth info success case with client id, scopes, discovery URL and optional kcIdpHint.
 */
package com.quavodex.ses.scspt.domain.model

data class OAuthInfoSuccessModel(val clientId: String, val scopes: List<String>, val discoveryUrl: String, val kcIdpHint: String?) :
    OAuthInfoModel()
