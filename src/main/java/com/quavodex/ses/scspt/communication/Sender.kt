package com.quavodex.ses.scspt.communication

import com.quavodex.ses.scspt.communication.model.ArdRequest
import com.quavodex.ses.scspt.communication.model.ArdRequestCommand
import com.quavodex.ses.scspt.communication.model.ServerResponse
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
	 * @param logAsync Whether to log the request and response asynchronously
	 * @param callback Receives the response
	 */
	fun sendCommands(
		commands: Array<ArdBinaryRequestCommand>,
		logAsync: Boolean = true,
		callback: ((ServerResponse) -> Unit)? = null,
	): Boolean

	/**
	 * Sends several commands; singleResult controls whether the callback gets one combined
	 * response.
	 */
	fun sendBatch(
		requests: List<ArdRequestCommand>,
		callback: ((ServerResponse) -> Unit)? = null,
		singleResult: Boolean = true
	)

	/**
	 * Gets the token using the specified environmentFile and credentialsFile
	 *
	 * @param environmentFile The name of the environment file
	 * @param credentialsFile The name of the credentials file
	 * @return the access token details
	 */
	suspend fun fetchToken(environmentFile: String, credentialsFile: String): TokenDto

	/**
	 * Token used in place of a fetched one.
	 */
	val fakeAccessToken: FakeAccessToken

	/**
	 * requestType labels the request, defaulting to "Unknown".
	 */
	fun sendRequest(
		request: ArdRequest,
		logAsync: Boolean = true,
		requestType: String = "Unknown",
		callback: ((ServerResponse) -> Unit)? = null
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
