package com.quavodex.ses.scspt.utils.navDialog

import navigation.FloatingWindow
import navigation.NavBackStackEntry
import navigation.NavDestination
import navigation.NavOptions
import navigation.Navigator
import flow.StateFlow
import androidx.compose.runtime.Composable
import window.DialogProperties

/**
 * Registered under NAME, which must match the name used to look this navigator up.
 */
@Navigator.Name(NavDialogNavigator.NAME)
class NavDialogNavigator : Navigator<NavDialogNavigator.Destination>() {

    /**
     * Get the back stack from the navigator's state.
     */
    internal val backStack: StateFlow<List<NavBackStackEntry>>
        get() = state.backStack

    /**
     * {@inheritDoc}
     */
    override fun createDestination(): Destination {
        // A fresh destination gets default dialog properties and empty content.
        return Destination(this, DialogProperties()) { }
    }

    /**
     * {@inheritDoc}
     */
    override fun navigate(
        entries: List<NavBackStackEntry>,
        navOptions: NavOptions?
    ) {
        // Navigating pops each given entry from the navigator state rather than pushing it.
        entries.forEach { entry ->
            state.pop(entry)
        }
    }

    /**
     * [NavDestination] specific to [NavDialogNavigator]
     */
    class Destination(
        navigator: NavDialogNavigator,
        internal val dialogProperties: DialogProperties,
        internal val content: @Composable (NavBackStackEntry) -> Unit
    ) : NavDestination(navigator), FloatingWindow

    public companion object {
        /**
         * The name that should be used to identify [NavDialogNavigator]
         */
        public const val NAME: String = "navDialog"
    }
}
