package com.quavodex.ses.scspt.ui.pin

import com.quavodex.ses.scspt.utils.Home
import com.quavodex.ses.scspt.utils.Loading
import d0.i0_2
import d0.j1_2

private suspend fun handleFinish(viewModel: PinViewModel, navCallback: (String) -> Unit, finish: j1_2<Boolean>, backState: i0_2<Boolean>) {
    // Reagiert auf das Finish-Event: navigiert zu Home oder Loading, sonst zurück ("-1").
    if (finish.value) {
        // Screen types three and two clear backState before navigating back with "-1".
        if (viewModel.isScreenTypeThree() || viewModel.isScreenTypeTwo()) {
            backState.value = false
            navCallback("-1")
        } else {
            navCallback(
                if (PinViewModel.isScreenTypeZero(viewModel) && viewModel.isApplicationReady()) {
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
