/*
 * Chooses a navigation target once finish turns true; while it is false nothing happens.
 */
package com.quavodex.ses.scspt.ui.pin

import com.quavodex.ses.scspt.utils.Home
import com.quavodex.ses.scspt.utils.Loading
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

internal fun handleFinish(viewModel: PinViewModel, navCallback: (String) -> Unit, finish: State<Boolean>, backState: MutableState<Boolean>) {
    // Reagiert auf das Finish-Event: navigiert zu Home oder Loading, sonst zurück ("-1").
    if (finish.value) {
        // Screen types three and two clear backState before passing "-1", so they never reach Home
        // or Loading.
        if (viewModel.isScreenTypeThree || viewModel.isScreenTypeTwo) {
            backState.value = false
            navCallback("-1")
        } else {
            navCallback(
                if (viewModel.isScreenTypeZero && viewModel.isApplicationReady) {
                    // The first and second parts of currentHome become the Home route arguments.
                    val currentHome = viewModel.currentHome
                    Home.buildRoute(
                        currentHome.first,
                        currentHome.second
                    )
                } else {
                    Loading.route
                }
            )
        }
    }
}
