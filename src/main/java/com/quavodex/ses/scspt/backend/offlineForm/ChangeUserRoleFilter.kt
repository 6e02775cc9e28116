/*
 * Predicate accepting only containers whose id equals the change-user-role action value.
 */
package com.quavodex.ses.scspt.backend.offlineForm

import com.quavodex.ses.scspt.parser.AppContainer

internal object ChangeUserRoleFilter : (AppContainer) -> Boolean {
  override fun invoke(app: AppContainer) = app.id == FrameAreaUserMenuActions.CHANGE_USER_ROLE.value
}
