/*
 * Makes the log-off button visible and hides the optional legacy log-off button, registering each
 * with the parser's container decorator. It then passes isOnline to the controller's
 * setButtonEnabled for the log-off button. Each container is swapped for its latest() version when
 * one exists.
 */
package com.quavodex.ses.scspt.backend.offlineForm

import com.quavodex.ses.scspt.model.latest
import com.quavodex.ses.scspt.parser.AppContainer
import com.quavodex.ses.scspt.parser.JSONParser
import com.quavodex.ses.scspt.parser.generated_dtos.AppButton

internal class ShowLogOffButtonsAction(
  private val logOffButton: AppContainer,
  private val logOffLegacyButton: AppContainer?,
  private val controller: FrameAreaUserMenuController,
  private val isOnline: Boolean
) {
  suspend fun run() {
    // When latest() returns null, the given container itself is used.
    val button = logOffButton.latest() ?: logOffButton
    val decorator = JSONParser.getInstance().appContainerDecorator
    (button as AppButton).visible = true
    decorator.addAppContainer(button)

    logOffLegacyButton?.let {
      val latestLogOffLegacyButton = it.latest() ?: it
      val appContainerDecorator = JSONParser.getInstance().appContainerDecorator
      latestLogOffLegacyButton.visible = false
      appContainerDecorator.addAppContainer(latestLogOffLegacyButton)
    }

    controller.setButtonEnabled(logOffButton as AppButton, isOnline)
  }
}
