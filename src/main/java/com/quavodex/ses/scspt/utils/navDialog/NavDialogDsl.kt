/*
 * Lets a navigation graph declare dialog destinations: dialog builds a
 * NavDialogNavigator.Destination from the navigator held by the graph's provider, gives it the
 * route and arguments, and adds it to the graph, while a composition local can carry an optional
 * dismiss callback.
 */
package com.quavodex.ses.scspt.utils.navDialog

import androidx.compose.runtime.Composable
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.window.DialogProperties
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDeepLink
import androidx.navigation.NavGraphBuilder
import androidx.navigation.get

/**
 * Defaults to null when nothing provides a value, so readers must check for null before calling
 * it.
 */
val LocalOnDialogAnimatedDismissRequester = compositionLocalOf<((String?, Boolean) -> Unit)?> { null }

fun NavGraphBuilder.dialog(
    route: String,
    arguments: List<NamedNavArgument> = emptyList(),
    dialogProperties: DialogProperties = DialogProperties(),
    content: @Composable (NavBackStackEntry) -> Unit
) {
    // Always empty, so the deep-link loop below adds nothing.
    val deepLinks = emptyList<NavDeepLink>()

    // The provider lookup fails unless a NavDialogNavigator is already registered.
    val destination = NavDialogNavigator.Destination(
        provider[NavDialogNavigator::class],
        dialogProperties,
        content
    )

    destination.apply {
        this.route = route
        arguments.forEach { (argumentName, argument) ->
            addArgument(argumentName, argument)
        }
        deepLinks.forEach { deepLink ->
            addDeepLink(deepLink)
        }
    }
    addDestination(destination)
}
