/*
 * Holds the route template and argument key names for the pop-over dialog destination. Each
 * constant is used twice: as a placeholder in route and as the key under which the argument is
 * read back, so renaming one changes both. PopOverTransitionType gives the two transition
 * arguments the string navigation type.
 */
package com.quavodex.ses.scspt.utils

import androidx.navigation.NavType

object PopOver : AppDestination {
    const val viewUUID = "viewUUID"
    const val title = "title"
    const val targetUUID = "targetUUID"
    const val popOverRelativeLocation = "popOverRelativeLocation"
    const val enterTransition = "enterTransition"
    const val exitTransition = "exitTransition"
    const val elevation = "elevation"
    override val route =
        "pop_over_dialog_view" +
                "/{$viewUUID}" +
                "/{$title}" +
                "?{$targetUUID}" +
                "/{$popOverRelativeLocation}" +
                "/{$enterTransition}" +
                "/{$exitTransition}" +
                "/{$elevation}"

    /**
     * Navigation types of the transition arguments; they carry a NavDialogTransitions key.
     */
    enum class PopOverTransitionType(val value: NavType<String?>) {
        EnterTransition(NavType.StringType),
        ExitTransition(NavType.StringType),
    }
}
