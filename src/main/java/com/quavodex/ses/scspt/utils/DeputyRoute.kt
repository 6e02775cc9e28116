package com.quavodex.ses.scspt.utils

import K2.n_2
import androidx.compose.runtime.Composable
import com.quavodex.ses.scspt.ui.deputy.DeputyScreen
import u.f_2

class DeputyRoute constructor(
    private val navigationCallback: (String) -> Unit
) {

    @Composable
    operator fun invoke(it: f_2, from: n_2) {
        // No arguments are read from the entry; only the callback is passed on.
        val deputyScreen = DeputyScreen()
        deputyScreen.createDeputyScreen(
            navigationCallback = navigationCallback
        )
    }
}
