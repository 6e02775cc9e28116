package com.quavodex.ses.scspt.communication.model

import com.quavodex.ses.scspt.communication.ConnConfig
import com.quavodex.ses.scspt.communication.oauth.OAuth
import com.quavodex.ses.scspt.parser.AppContainerDecorator
import com.quavodex.ses.scspt.parser.generated_dtos.DAppEventValue
import com.quavodex.ses.scspt.singletons.AppContainersManager
import java.util.Queue
import java.util.concurrent.atomic.AtomicInteger

/**
 * A utility class to create ArdRequest objects properly.
 *
 * Internally it keeps track of the created requests and automatically sets the sequential
 * number for the request's id, called SID throughout the APIs. Each new request will have an SID
 * equal to the last one increased by 1.
 */
class ArdRequestController(
    private val appContainersManager: AppContainerDecorator,
    private val connConfig: ConnConfig,
    private val oAuth: OAuth
) {
    /**
     * Starts at 0, so the first request gets sid 1.
     */
    private var lastSid: AtomicInteger = AtomicInteger()

    /**
     * Gets [headers], a [queue] of (uuid, value) pairs sent as ON_SYNC commands and
     * [ardRequestCommand] parameters to construct the [ArdRequest]. It also assigns the next
     * available sId of the request to it.
     * Returns a prepared [ArdRequest] object.
     *
     */
    fun createRequest(
        headers: Map<String, String>,
        queue: Queue<Pair<String, String?>>,
        vararg ardRequestCommand: ArdRequestCommand
    ): ArdRequest {
        // Each call consumes a sid, even if the request ends up without commands.
        val request = ArdRequest(
            getNextSid().toString(),
            headers,
            appContainersManager as AppContainersManager,
            connConfig,
            oAuth
        )

        // Queued sync values come first in the request, before the given commands; the queue is
        // iterated, not drained.
        queue.forEach {
            request.addCommand(
                ArdRequestCommand(
                    "ON_SYNC",
                    it.first,
                    DAppEventValue().apply { value = it.second }
                )
            )
        }

        ardRequestCommand.forEach { request.addCommand(it) }

        return request
    }

    /**
     * Sets the "last used" ar Request ID to 0.
     */
    fun resetSid() = lastSid.set(0)

    /**
     * Gets and sets the next available (sequential number last Request ID added by one) Request SID.
     * Returns next Id as Int.
     */
    fun getNextSid(): Int = lastSid.incrementAndGet()
}
