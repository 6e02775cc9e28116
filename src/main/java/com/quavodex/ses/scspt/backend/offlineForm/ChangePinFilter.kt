/*
 * Predicate that accepts only containers whose id equals the change-PIN action value.
 */
package com.quavodex.ses.scspt.backend.offlineForm

import com.quavodex.ses.scspt.parser.AppContainer

internal object ChangePinFilter : (AppContainer) -> Boolean {
  override fun invoke(app: AppContainer) = app.id == FrameAreaUserMenuActions.CHANGE_PIN.value
}
