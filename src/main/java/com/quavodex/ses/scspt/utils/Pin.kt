/*
 * Route for the PIN screen; register fills screenType with 0, login with 1.
 */
package com.quavodex.ses.scspt.utils

object Pin : AppDestination {
    override val route: String
        get() = "pin/{screenType}"
    val register: String
        get() = "pin/%d".format(0)
    val login: String
        get() = "pin/%d".format(1)
}
