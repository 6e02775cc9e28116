/*
 * Renders the home screen from a back-stack entry's viewUUID, targetUUID and screenType arguments,
 * then installs the pop-over composition with the same entry and the held NavHostController.
 */
package com.quavodex.ses.scspt.utils

import androidx.navigation.NavHostController
import androidx.navigation.NavBackStackEntry
import androidx.compose.runtime.Composable
import com.quavodex.ses.scspt.ui.home.HomeScreen
import androidx.compose.animation.AnimatedContentScope

class HomeRoute constructor(
    private val navController: NavHostController
) {

    @Composable
    operator fun invoke(it: AnimatedContentScope, from: NavBackStackEntry) {
        val viewUUID = from.arguments?.getString("viewUUID")
        val targetUUID = from.arguments?.getString("targetUUID")
        // Null when the entry has no arguments; Bundle.getInt yields 0 for a missing key.
        val screenType = from.arguments?.getInt("screenType")

        HomeScreen.CreateHomeScreen(
            calledFrom = screenType,
            applicationContainerUUID = viewUUID,
            pageUuid = targetUUID
        )

        InstallPopOverComposition(from, navController)
    }
}
