/*
 * Destination for the fixed logout route, which takes no arguments.
 */
package com.quavodex.ses.scspt.utils

object Logout : AppDestination {
    override val route = "logout"
}
