/*
 * Renders the deputy screen, forwarding the route-string callback supplied at construction as the
 * screen's navigateToRoute parameter; no entry arguments are read.
 */
package com.quavodex.ses.scspt.utils

import androidx.navigation.NavBackStackEntry
import androidx.compose.runtime.Composable
import com.quavodex.ses.scspt.ui.deputy.DeputyScreen
import androidx.compose.animation.AnimatedContentScope

class DeputyRoute constructor(
    private val navigationCallback: (String) -> Unit
) {

    @Composable
    operator fun invoke(it: AnimatedContentScope, from: NavBackStackEntry) {
        // A fresh DeputyScreen is made on each invoke call.
        val deputyScreen = DeputyScreen()
        deputyScreen.CreateDeputyScreen(
            navigateToRoute = navigationCallback
        )
    }
}
