package com.quavodex.ses.scspt.domain

import Y6.p0_2
import Y6.t0_2
import Y6.x0_2
import com.quavodex.ses.scspt.core.ApplicationStatus

class NavigationRemoteInteractor(
    private val applicationStatus: ApplicationStatus
) {
    private val _onNavigateUpFromRemoteAnimated: p0_2<String> = x0_2.b(0, 1, null, 5)
    val onNavigateUpFromRemoteAnimated: t0_2<String> = _onNavigateUpFromRemoteAnimated

    /**
     * Does nothing when no nav controller is currently set.
     */
    fun navigateUp() {
        applicationStatus.currentNavController.value?.y()
    }

    fun emitNavigateUpForView(viewUuid: String) {
        val navController = applicationStatus.currentNavController.value ?: return
        // Reads the view UUID from the arguments of the top back stack entry; a missing entry or
        // key yields null, so nothing is emitted.
        val backStackEntryViewUuid = navController.currentBackStackEntry?.a()?.getString("viewUUID")

        // Emit only when the given view is the current back stack entry.
        if (backStackEntryViewUuid == viewUuid) {
            _onNavigateUpFromRemoteAnimated.e(viewUuid)
        }
    }
}
