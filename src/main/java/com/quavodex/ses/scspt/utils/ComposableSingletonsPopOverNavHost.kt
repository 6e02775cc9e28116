/*
 * Holds a single back-stack entry content lambda that renders nothing.
 */
package com.quavodex.ses.scspt.utils

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry

object ComposableSingletonsPopOverNavHost {
    internal val lambda_1: @Composable (NavBackStackEntry) -> Unit = {
    }
}
