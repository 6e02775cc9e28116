package com.quavodex.ses.scspt.utils

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

/**
 * Configures a screen type argument as an integer defaulting to 1 when the route omits it.
 */
object AppNavHostScreenTypeDefault: (NavArgumentBuilder) -> Unit{
    override fun invoke(p1: NavArgumentBuilder) {
        p1.type = NavType.IntType
        p1.defaultValue = 1
    }
}
