package com.quavodex.ses.scspt.utils

import androidx.compose.runtime.Composable
import androidx.navigation.FloatingWindow
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination
import androidx.navigation.NavOptions
import androidx.navigation.Navigator

/**
 * NAME must match the name this navigator is registered under.
 */
@Navigator.Name(PopOverNavigator.NAME)
class PopOverNavigator : Navigator<NavDestination>() {

    override fun createDestination(): NavDestination = Destination(
        navigator = this,
        content = {}
    )

    /**
     * Entries without a target UUID are skipped silently, so they never reach the back stack.
     */
    override fun navigate(
        entries: List<NavBackStackEntry>,
        navOptions: NavOptions?,
        navigatorExtras: Navigator.Extras?
    ) {
        entries.forEach { entry ->
            entry.getTargetUUID() ?: return@forEach
            state.push(entry)
        }
    }

    internal val backStack
        get() = state.backStack

    /**
     * Implementing FloatingWindow marks these destinations as drawn over the previous entry rather
     * than replacing it.
     */
    public class Destination(
        navigator: PopOverNavigator,
        val content: @Composable (NavBackStackEntry) -> Unit
    ) : NavDestination(
        navigator = navigator
    ), FloatingWindow

    internal companion object {
        const val NAME = "popOver"
    }
}
