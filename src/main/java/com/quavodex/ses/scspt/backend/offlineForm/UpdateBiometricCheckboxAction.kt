/*
 * Passes the biometric checkbox to the controller for updating; the container must be an
 * AppCheckbox or the cast throws.
 */
package com.quavodex.ses.scspt.backend.offlineForm

import com.quavodex.ses.scspt.parser.AppContainer
import com.quavodex.ses.scspt.parser.generated_dtos.AppCheckbox

internal class UpdateBiometricCheckboxAction(
  private val controller: FrameAreaUserMenuController,
  private val biometricCheckbox: AppContainer
) {
  suspend fun run() {
    controller.updateBiometricCheckbox(biometricCheckbox as AppCheckbox)
  }
}
