/*
 * Renders the client selection screen for one back-stack entry, passing it the entry's fromLogin
 * argument and the route-string callback given at construction.
 */
package com.quavodex.ses.scspt.utils

import androidx.navigation.NavBackStackEntry
import androidx.compose.runtime.Composable
import com.quavodex.ses.scspt.ui.clientSelection.ClientSelectionScreen
import androidx.compose.animation.AnimatedContentScope

class ClientSelectionRoute constructor(
    private val navigationCallback: (String) -> Unit
) {

    @Composable
    operator fun invoke(it: AnimatedContentScope, from: NavBackStackEntry) {
        val clientSelectionScreen = ClientSelectionScreen()
        // fromLogin falls back to false when the entry carries no arguments or the key is absent.
        clientSelectionScreen.CreateScreen(
            fromLogin = from.arguments?.getBoolean("fromLogin") ?: false,
            navigationCallback = navigationCallback
        )
    }
}
