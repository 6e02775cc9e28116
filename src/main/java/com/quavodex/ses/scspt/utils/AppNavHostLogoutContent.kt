/*
 * Holds a navigation content lambda that draws the logout screen and passes it the navigation
 * callback; the back stack entry it receives is ignored.
 */
package com.quavodex.ses.scspt.utils

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.quavodex.ses.scspt.ui.logout.LogoutScreen

class AppNavHostLogoutContent(private val navigationCallback: (String) -> Unit) {
    val content: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
        LogoutScreen().CreateLogoutScreen(navCallback = navigationCallback)
    }
}
