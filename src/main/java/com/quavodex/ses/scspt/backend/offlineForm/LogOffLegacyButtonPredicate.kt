/*
 * Predicate for findComponent matching the container whose id equals
 * FrameAreaUserMenuActions.LOGOUT_LEGACY.value, the fallback logout button.
 */
package com.quavodex.ses.scspt.backend.offlineForm

import com.quavodex.ses.scspt.parser.AppContainer

object LogOffLegacyButtonPredicate : (AppContainer) -> Boolean {
    override fun invoke(container: AppContainer): Boolean =
        container.id == FrameAreaUserMenuActions.LOGOUT_LEGACY.value
}
