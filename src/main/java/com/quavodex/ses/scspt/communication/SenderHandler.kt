package com.quavodex.ses.scspt.communication

import com.quavodex.ses.scspt.communication.model.ArdRequestBuilder

/**
 * A handler that receives an [ArdRequestBuilder] instance
 */
fun interface SenderHandler {
	/**
	 * Called with the builder so the handler can add commands before sending.
	 */
	fun handleRequest(requestBuilder: ArdRequestBuilder)
}
