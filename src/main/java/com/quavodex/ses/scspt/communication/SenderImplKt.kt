/*
 * Sends an ArdRequest, optionally prefixed with an ON_SYNC command that carries a start id, and
 * waits up to a timeout for a matching end id. The form variant takes the token, the start id and
 * the end id flow from the bookingStartId and bookingEndId components, then delegates to the core
 * function. The core function's callbacks report the sent id and either the confirmed end id or
 * null.
 */
package com.quavodex.ses.scspt.communication

import util.ComponentFinder
import com.quavodex.ses.scspt.communication.model.ArdRequest
import com.quavodex.ses.scspt.communication.model.ArdRequestCommand
import com.quavodex.ses.scspt.model.firstWithTimeOut
import com.quavodex.ses.scspt.model.onPropertiesChangeFlow
import com.quavodex.ses.scspt.parser.AppContainer
import com.quavodex.ses.scspt.parser.findComponent
import com.quavodex.ses.scspt.parser.generated_dtos.AppInput
import com.quavodex.ses.scspt.parser.generated_dtos.DAppEventValue
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import java.util.UUID
import java.util.concurrent.TimeUnit

internal suspend fun sendArdRequestWithStartEndId(
    sender: Sender,
    ardRequest: ArdRequest,
    syncTokenPair: Pair<String, String>?,
    endIdFlow: Flow<String?>?,
    endIdDefault: String?,
    timeout: Long,
    sendToSync: suspend (String) -> Unit = {},
    sidAvailable: suspend (String?) -> Unit = {},
): EndIdStatus {
    // With no sync pair the request is sent plainly: no ON_SYNC command is added, nothing is
    // awaited, and neither callback runs.
    if (syncTokenPair == null) {
        return if (sender.sendRequest(ardRequest)) EndIdStatus.RECEIVED
        else EndIdStatus.NOT_RECEIVED
    }

    val (token, id) = syncTokenPair
    // The caller's request is changed in place, and index 0 puts the ON_SYNC command ahead of
    // every existing command.
    ardRequest.mCommands.add(
        0,
        ArdRequestCommand(
            "ON_SYNC", token,
            DAppEventValue().also { it.value = id }
        )
    )

    // A failed send reports null through sidAvailable and never calls sendToSync.
    if (!sender.sendRequest(ardRequest)) {
        sidAvailable(null)
        return EndIdStatus.REQ_NOT_SENT
    }

    sendToSync(id)

    val respToken = UUID.randomUUID().toString()
    // A null flow gives a null result, which can never equal the non-null id, so the status
    // becomes NOT_RECEIVED.
    val result = endIdFlow
        ?.firstWithTimeOut(respToken, timeout, endIdDefault) { it == id }

    // Only an exact match counts: for sent id "A", a result of "B" gives NOT_RECEIVED.
    val status =
        if (result == id) EndIdStatus.RECEIVED else EndIdStatus.NOT_RECEIVED

    sidAvailable(if (status == EndIdStatus.RECEIVED) result else null)

    return status
}

suspend fun sendArdRequestWithStartEndIdOnForm(
    sender: Sender,
    ardRequest: ArdRequest,
    startId: String?,
    startFormContainer: AppContainer?,
    sendToSync: suspend (String) -> Unit = {},
    endIdFormAvailable: suspend (String?) -> Unit = {},
): EndIdStatus {

    val timeout = TimeUnit.SECONDS.toMillis(10)

    val startSync = startFormContainer
        ?.findComponent { ComponentFinder.matchesName(it, "bookingStartId") }

    // Syncing needs both the start component and a start id, and if either is null the request
    // goes out without ON_SYNC.
    val syncTokenPair =
        if (startSync != null && startId != null) {
            startSync.uuid to startId
        } else null

    val endIdInput = startFormContainer
        ?.findComponent { ComponentFinder.matchesName(it, "bookingEndId") }
            as? AppInput

    // Without an end id input on the form, the start id itself is taken as the end id
    val endIdFlow =
        endIdInput?.onPropertiesChangeFlow { value }
            ?: flowOf(startId)

    return sendArdRequestWithStartEndId(
        sender = sender,
        ardRequest = ardRequest,
        syncTokenPair = syncTokenPair,
        endIdFlow = endIdFlow,
        endIdDefault = endIdInput?.value,
        timeout = timeout,
        sendToSync = sendToSync,
        sidAvailable = endIdFormAvailable
    )
}
