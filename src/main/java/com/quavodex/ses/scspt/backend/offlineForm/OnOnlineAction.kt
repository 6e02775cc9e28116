/*
 * Refreshes the Absent List button through the online data manager, or does nothing when the
 * controller returns no button.
 */
package com.quavodex.ses.scspt.backend.offlineForm

internal class OnOnlineAction(private val controller: FrameAreaUserMenuController) {
  suspend fun run() {
    // Update Absent List button
    controller.getAbsentListBtn()
      ?.let { absentListButton ->
        controller.context2.onlineDataManager.updateAbsentListButton(absentListButton)
      }
  }
}
