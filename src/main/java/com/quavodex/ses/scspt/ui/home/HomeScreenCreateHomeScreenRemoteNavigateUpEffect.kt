/*
 * Registers a handler with the view model for a remote navigate-up request on one view. When the
 * request arrives, the handler either runs the animated dismiss or navigates up with the window
 * token.
 */
package com.quavodex.ses.scspt.ui.home

import android.os.IBinder

/**
 * Closes the view identified by viewUUID, then dismisses or navigates up.
 */
internal class HomeScreenCreateHomeScreenRemoteNavigateUpEffect(
    private val viewUUID: String?,
    private val viewModel: HomeViewModel,
    private val animatedDismissRequester: ((String?, Boolean) -> Unit)?,
    private val windowToken: IBinder?
) {
    /**
     * Suspends for as long as listenForRemoteNavigateUp does. The requester returns Unit, never
     * null, so the elvis fallback runs only when animatedDismissRequester itself is null.
     */
    suspend operator fun invoke() {
        // Without a view UUID nothing is closed and no navigation happens.
        viewUUID?.let { apiViewUUID ->
            viewModel.listenForRemoteNavigateUp(apiViewUUID) {
                // Prefers the animated dismiss when a requester exists; otherwise navigates up
                // using the window token.
                animatedDismissRequester?.let { it(null, true) }
                    ?: viewModel.navigateUp(windowToken)
            }
        }
    }
}
