/*
 * Writes the container's visibility directly: hidden while the controller reports an offline
 * connection, shown otherwise.
 */
package com.quavodex.ses.scspt.backend.offlineForm

import com.quavodex.ses.scspt.parser.AppContainer

internal class SetVisibleIfNotOfflineAction(
  private val controller: FrameAreaUserMenuController,
  private val container: AppContainer
) {
  suspend fun run() {
    val isOffline = controller.isConnectionOffline()
    container.visible = !isOffline
  }
}
