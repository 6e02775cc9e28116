/*
 * Adds popToDestination, which pops back to the given destination inclusively and then, only if
 * that succeeded, pops one more entry.
 */
package com.quavodex.ses.scspt.utils

import androidx.navigation.NavHostController

import android.content.Context

class AppNavHostController(context: Context) : NavHostController(context) {

    fun popToDestination(destinationRoute: Int): Boolean {
        return popBackStack(destinationRoute, true, false) && popBackStack()
    }
}
