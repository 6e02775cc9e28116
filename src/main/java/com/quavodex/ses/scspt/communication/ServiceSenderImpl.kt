/*
 * Turns a callback-style batch send into a suspending call. Each request parks its continuation
 * under its svcTkn until onServiceResponse resumes it or the send reports failure.
 */
package com.quavodex.ses.scspt.communication

import com.quavodex.ses.scspt.communication.model.ServiceArdRequestCommand
import com.quavodex.ses.scspt.parser.DAppBase
import com.quavodex.ses.scspt.parser.ard.SvcRsCommand
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class ServiceSenderImpl(private val sender: Sender) : ServiceSender {

    /**
     * Keyed by svcTkn, so a second request with the same token replaces the first one's
     * continuation.
     */
    private val serviceResponses: ConcurrentHashMap<String, CancellableContinuation<DAppBase>> =
        ConcurrentHashMap()

    override fun onServiceResponse(command: SvcRsCommand) {
        // A response without elementData is ignored and leaves its waiter registered.
        command.elementData?.also {
            serviceResponses[command.svcTkn]?.takeIf { c -> c.isActive }?.also { c -> c.resume(it) }
            serviceResponses.remove(command.svcTkn)
        }
    }

    override suspend fun sendServiceArdRequest(command: ServiceArdRequestCommand): DAppBase? =
        suspendCancellableCoroutine { continuation ->

            serviceResponses[command.svcTkn] = continuation

            // Removes the entry when the caller is cancelled, so a later response finds nothing to
            // resume.
            continuation.invokeOnCancellation {
                serviceResponses.remove(command.svcTkn)
            }

            sender.sendBatch(listOf(command), { sendCommandsResponse ->
                if (!sendCommandsResponse) {
                    continuation.resumeWithException(CancellationException())
                    serviceResponses.remove(command.svcTkn)
                }
            })
        }
}
