/*
 * A checked exception that holds only a message, which may be null.
 */
package com.quavodex.ses.scspt.communication.oauth

class MalformedOAuthDataException(message: String?) : Exception(message)
