/*
 * Turns a call to HomeViewModel.onNavigateUp into a no-argument function object, passing the
 * captured component, window token and dismiss requester on each invocation.
 */
package com.quavodex.ses.scspt.ui.home

import android.os.IBinder
import com.quavodex.ses.scspt.parser.AppContainer

class OnNavigateUpAction(
    private val viewModel: HomeViewModel,
    private val component: AppContainer,
    private val windowToken: IBinder,
    private val animatedDismissRequester: (String?, Boolean) -> Unit
) : () -> Unit {
    override fun invoke() {
        viewModel.onNavigateUp(component, windowToken, animatedDismissRequester)
    }
}
