package com.quavodex.ses.scspt.utils

import androidx.navigation.NavHostController
import androidx.navigation.NavBackStackEntry
import androidx.compose.runtime.Composable
import com.quavodex.ses.scspt.ui.home.HomeScreen
import androidx.compose.animation.AnimatedContentScope

class HomeRouteDecodedModal constructor(
    private val navController: NavHostController
) {

    @Composable
    operator fun invoke(it: AnimatedContentScope, from: NavBackStackEntry) {
        val viewUUID = from.arguments?.getString("viewUUID")
        val targetUUID = from.arguments?.getString("targetUUID")
        HomeScreen.CreateHomeScreen(
            calledFrom = 1,
            applicationContainerUUID = viewUUID,
            pageUuid = targetUUID,
            isCalledFromTemporary = true
        )

        InstallPopOverComposition(from, navController)
    }
}
