/*
 * Wraps one call to AppNavHost as a composable function object: it stores the controller, start
 * destination, top-bar padding, width callback, special-route handler and change flags, and
 * forwards them all when invoked with a Composer.
 */
package com.quavodex.ses.scspt.utils

import G.u0_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.navigation.NavHostController

class AppNavHostContent(private val navController: NavHostController,
                        private val startDestination: String,
                        private val topBarPadding: u0_2,
                        private val onWidthChange: (Int) -> Unit,
                        private val specialRoute: (SpecialRoute, (String) -> Unit) -> Unit,
                        private val changed: Int): (Composer, Int) -> Unit {
    override fun invoke(p1: Composer, p2: Int) {
        // The stored flags get their lowest bit set and pass through updateChangedFlags before
        // AppNavHost receives them; the int given to invoke is not used.
        AppNavHost(navController = navController, startDestination = startDestination,
            topBarPadding = topBarPadding, onWidthChange = onWidthChange,
            specialRoute = specialRoute, content = p1, changed = updateChangedFlags(changed or 1))
    }

}
