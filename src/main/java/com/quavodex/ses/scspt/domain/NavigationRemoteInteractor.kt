/*
 * Sends navigation requests to the nav controller held in applicationStatus. navigateUp acts on it
 * directly, while emitNavigateUpForView only publishes the view id to collectors. Both do nothing
 * while no controller is set.
 */
package com.quavodex.ses.scspt.domain

import com.quavodex.ses.scspt.core.ApplicationStatus
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

class NavigationRemoteInteractor(
    private val applicationStatus: ApplicationStatus
) {
    /**
     * No replay and one extra buffer slot, so tryEmit never suspends; values emitted with no
     * collectors are dropped.
     */
    private val _onNavigateUpFromRemoteAnimated: MutableSharedFlow<String> = MutableSharedFlow(0, 1)
    val onNavigateUpFromRemoteAnimated: SharedFlow<String> = _onNavigateUpFromRemoteAnimated

    fun navigateUp() {
        applicationStatus.currentNavController.value?.navigateUp()
    }

    fun emitNavigateUpForView(viewUuid: String) {
        val navController = applicationStatus.currentNavController.value ?: return
        val backStackEntryViewUuid = navController.currentBackStackEntry?.arguments?.getString("viewUUID")

        // Emit only when the given view is the current back stack entry.
        if (backStackEntryViewUuid == viewUuid) {
            _onNavigateUpFromRemoteAnimated.tryEmit(viewUuid)
        }
    }
}
