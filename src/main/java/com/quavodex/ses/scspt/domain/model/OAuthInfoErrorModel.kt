/*
 * OAuth info failure case, holding only the error message string.
 */
package com.quavodex.ses.scspt.domain.model

data class OAuthInfoErrorModel(val error: String) : OAuthInfoModel()
