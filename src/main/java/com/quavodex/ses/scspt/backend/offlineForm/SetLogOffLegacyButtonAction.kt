/*
 * Passes isOnline to the controller as the enabled state of the log-off legacy button, which must
 * be an AppButton or the cast throws.
 */
package com.quavodex.ses.scspt.backend.offlineForm

import com.quavodex.ses.scspt.parser.AppContainer
import com.quavodex.ses.scspt.parser.generated_dtos.AppButton

internal class SetLogOffLegacyButtonAction(
  private val controller: FrameAreaUserMenuController,
  private val logOffLegacyButton: AppContainer,
  private val isOnline: Boolean
) {
  suspend fun run() {
    controller.setButtonEnabled(logOffLegacyButton as AppButton, isOnline)
  }
}
