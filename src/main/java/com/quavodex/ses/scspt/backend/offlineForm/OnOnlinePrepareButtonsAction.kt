/*
 * Running it has the controller prepare its buttons with the flag set to true.
 */
package com.quavodex.ses.scspt.backend.offlineForm

internal class OnOnlinePrepareButtonsAction(
  private val controller: FrameAreaUserMenuController
) {
  suspend fun run() {
    controller.prepareButtons(true)
  }
}
