package com.quavodex.ses.scspt.utils

import androidx.navigation.NavHostController

import android.content.Context

class AppNavHostController(context: Context) : NavHostController(context) {

    /**
     * Clearing a back stack here pops destinations instead of discarding saved state, so any
     * caller of clearBackStack gets popping behavior.
     */
    override fun clearBackStack(destinationId: Int): Boolean {
        return popToDestination(destinationId)
    }

    fun popToDestination(destinationRoute: Int): Boolean {
        // First pops inclusively down to destinationRoute without saving state, then pops one more
        // entry. Returns false if either pop finds nothing to pop.
        return popBackStack(destinationRoute, true, false) && popBackStack()
    }
}
