package com.quavodex.ses.scspt.utils

import K2.n_2
import androidx.compose.runtime.Composable
import com.quavodex.ses.scspt.ui.clientSelection.ClientSelectionScreen
import u.f_2

class ClientSelectionRoute constructor(
    private val navigationCallback: (String) -> Unit
) {

    @Composable
    operator fun invoke(it: f_2, from: n_2) {
        // A new ClientSelectionScreen is built on every recomposition.
        val clientSelectionScreen = ClientSelectionScreen()
        // calledFromLogin falls back to false when there is no bundle or no "fromLogin" entry.
        clientSelectionScreen.createClientSelectionScreen(
            calledFromLogin = from.a()?.getBoolean("fromLogin") ?: false,
            navigationCallback = navigationCallback
        )
    }
}
