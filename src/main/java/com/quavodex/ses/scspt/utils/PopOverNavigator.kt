/*
 * Provides a custom navigator for pop-over destinations and a NavGraphBuilder extension that
 * registers them. popOver builds a Destination that holds the composable content. navigate pushes
 * entries onto the navigator's state, and backStack exposes that back stack to readers.
 * Destinations implement FloatingWindow, so the navigation library treats them as windows shown
 * over the previous destination.
 */
package com.quavodex.ses.scspt.utils

import androidx.compose.runtime.Composable
import androidx.navigation.FloatingWindow
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavGraphBuilder
import androidx.navigation.get
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination
import androidx.navigation.NavOptions
import androidx.navigation.Navigator

@Navigator.Name(PopOverNavigator.NAME)
class PopOverNavigator : Navigator<NavDestination>() {

    override fun createDestination(): NavDestination = Destination(
        navigator = this,
        content = {}
    )

    override fun navigate(
        entries: List<NavBackStackEntry>,
        navOptions: NavOptions?,
        navigatorExtras: Navigator.Extras?
    ) {
        entries.forEach { entry ->
            getTargetUUID(entry) ?: return@forEach
            state.push(entry)
        }
    }

    internal val backStack
        get() = state.backStack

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

/**
 * Adds a pop-over destination; its entries are shown by PopOverNavHost at their target.
 */
fun NavGraphBuilder.popOver(
    route: String,
    arguments: List<NamedNavArgument> = emptyList(),
    content: @Composable (NavBackStackEntry) -> Unit
) {
    addDestination(PopOverNavigator.Destination(provider[PopOverNavigator::class], content).apply {
        this.route = route
        arguments.forEach { (argumentName, argument) -> addArgument(argumentName, argument) }
    })
}
