/*
 * Navigation helpers for back-stack entries and the navigation controller.
 */
package com.quavodex.ses.scspt.utils

import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavHostController

/**
 * Case-insensitive substring check, so a route of HomeDetail also matches. A null route yields
 * false.
 */
fun NavBackStackEntry.isHomeRoute(): Boolean =
    this.destination.route?.lowercase()?.contains("home") ?: false

/**
 * Navigates to register after popping entries above the start destination. It avoids stacking a
 * duplicate copy on top and restores any saved state.
 */
fun NavHostController.navigateSingleTopTo() = navigate("register") {
    popUpTo(graph.findStartDestination().id)
    launchSingleTop = true
    restoreState = true
}
