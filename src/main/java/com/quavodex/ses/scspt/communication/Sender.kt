package com.quavodex.ses.scspt.communication

import com.quavodex.ses.scspt.communication.model.ArdRequest
import com.quavodex.ses.scspt.communication.model.ArdRequestCommand
import com.quavodex.ses.scspt.dto.accesstoken.FakeAccessToken
import com.quavodex.ses.scspt.parser.ard.ArdBinaryRequestCommand

/**
 * Defines the API for sending requests to the server
 */
interface Sender {

	/**
	 * Sends the accumulated data to the server
	 */
	fun flush()

	/**
	 * Sends the passed commands to the server
	 *
	 * @param commands The commands to send
	 * @param sendNow Whether the send counts as a command awaiting an answer
	 * @param callback Receives whether the message was handed to the websocket
	 */
	fun sendCommands(
		commands: Array<ArdBinaryRequestCommand>,
		sendNow: Boolean = true,
		callback: ((Boolean) -> Unit)? = null,
	): Boolean

	/**
	 * Sends several commands together with any still queued.
	 */
	fun sendBatch(
		commands: List<ArdRequestCommand>,
		callback: ((Boolean) -> Unit)? = null,
		sendNow: Boolean = true
	)

	/**
	 * Queues a sync token for the given uuid; it goes out with the next request.
	 */
	suspend fun enqueueSync(uuid: String, token: String)

	/**
	 * Token used in place of a fetched one.
	 */
	fun getFakeAccessToken(): FakeAccessToken

	/**
	 * requestType labels the request, defaulting to "Unknown".
	 */
	fun sendRequest(
		request: ArdRequest,
		sendNow: Boolean = true,
		source: String? = "Unknown",
		callback: ((Boolean) -> Unit)? = null
	): Boolean

	/**
	 * Returns the request currently being built.
	 */
	fun getRequest(): ArdRequest

	/**
	 * Adds a command to the current request; flush sends it.
	 */
	fun addCommand(command: ArdRequestCommand)
}
