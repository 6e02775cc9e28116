package com.quavodex.ses.scspt.utils

/**
 * This object represents the "Register" destination and provides its route.
 */
object Register : AppDestination {
    /**
     * Matches Routes.REGISTER, so navigating by either string reaches the same destination.
     */
    override val route: String = "register"
}
