package com.quavodex.ses.scspt.communication.oauth

/**
 * OpenID Connect configuration exception
 */
class OidcConfigurationException(message: String?) : Exception(message)
