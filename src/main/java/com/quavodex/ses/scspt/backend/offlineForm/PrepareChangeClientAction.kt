package com.quavodex.ses.scspt.backend.offlineForm

import com.quavodex.ses.scspt.dto.clients.Client
import com.quavodex.ses.scspt.parser.AppContainer
import kotlinx.coroutines.coroutineScope

internal class PrepareChangeClientAction(
  private val controller: FrameAreaUserMenuController,
  private val container: AppContainer,
  private val isOnline: Boolean
) {
  suspend fun run() {
    val firstClient = controller.clientsInteractor.clientModels().firstOrNull()
    // Only the first client is checked; with an empty list this is false.
    val isVisible = firstClient?.key is Client.CloudClient.CloudClientKey

    // The flag is passed as is, so a cloud client key yields true here.
    coroutineScope { prepareChangeClientButton(isVisible, container, isOnline, controller) }
  }
}
