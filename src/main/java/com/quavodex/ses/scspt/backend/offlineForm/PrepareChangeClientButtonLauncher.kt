/*
 * Decides from the first client model's key whether the change-client button is handled, then runs
 * prepareChangeClientButton inside a nested scope. An empty client list yields null, which is not
 * a CloudClientKey, so active is false and nothing is done.
 */
package com.quavodex.ses.scspt.backend.offlineForm

import com.quavodex.ses.scspt.dto.clients.Client
import com.quavodex.ses.scspt.parser.AppContainer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

suspend fun CoroutineScope.prepareChangeClientButtonLauncher(
    controller: FrameAreaUserMenuController,
    changeClientBtn: AppContainer,
    isOnline: Boolean,
) {
    // The button is only handled when the first client is a cloud client
    val onlineClient: Boolean =
        controller.clientsInteractor.clientModels().firstOrNull()?.key is Client.CloudClient.CloudClientKey
    // coroutineScope waits for the observeClients coroutine launched inside, so this call suspends
    // as long as that collection runs.
    coroutineScope {
        prepareChangeClientButton(
            active = onlineClient,
            changeClientBtn = changeClientBtn,
            isOnline = isOnline,
            controller = controller,
        )
    }
}
