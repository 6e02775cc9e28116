package com.quavodex.ses.scspt.utils.navDialog

import androidx.navigation.FloatingWindow
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import kotlinx.coroutines.flow.StateFlow
import androidx.compose.runtime.Composable
import androidx.compose.ui.window.DialogProperties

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
        navOptions: NavOptions?,
        navigatorExtras: Extras?
    ) {
        // Each given entry is pushed onto the navigator state; NavDialogHost shows it.
        entries.forEach { entry ->
            state.push(entry)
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
