/*
 * Running it asks the controller to build the offline component view.
 */
package com.quavodex.ses.scspt.backend.offlineForm

internal class OnOfflineAction(private val controller: FrameAreaUserMenuController) {
  suspend fun run() {
    controller.createOfflineComponentView()
  }
}
