/*
 * Declares the client selection route, whose slot is filled with true or false, e.g.
 * client_selection/true after login.
 */
package com.quavodex.ses.scspt.utils

object ClientSelection : AppDestination {

    override val route = "client_selection/{${Args.ClientSelection.FROM_LOGIN}}"
    val fromLogin get() = String.format("client_selection/%b", true)
    val normal get() = String.format("client_selection/%b", false)
}
