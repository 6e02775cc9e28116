/*
 * Configures a nav argument as an integer defaulting to 1; the graph uses it for the Pin
 * screenType.
 */
package com.quavodex.ses.scspt.utils

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

object AppNavHostScreenTypeDefault: (NavArgumentBuilder) -> Unit{
    override fun invoke(argument: NavArgumentBuilder) {
        argument.type = NavType.IntType
        argument.defaultValue = 1
    }
}
