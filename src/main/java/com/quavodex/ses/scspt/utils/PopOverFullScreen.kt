/*
 * Route template for the full-screen pop-over dialog, with four arguments whose key names double
 * as the placeholders in route.
 */
package com.quavodex.ses.scspt.utils

object PopOverFullScreen : AppDestination {
    const val viewUUID = "viewUUID"
    const val title = "title"
    const val enterTransition = "enterTransition"
    const val exitTransition = "exitTransition"
    override val route =
        "pop_over_dialog_full_screen_view" +
                "/{$viewUUID}" +
                "/{$title}" +
                "/{$enterTransition}" +
                "/{$exitTransition}"
}
