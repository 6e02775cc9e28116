/*
 * Sealed root of OAuth info results; the success and error models extend it.
 */
package com.quavodex.ses.scspt.domain.model

sealed class OAuthInfoModel
