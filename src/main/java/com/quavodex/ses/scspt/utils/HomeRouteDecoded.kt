package com.quavodex.ses.scspt.utils

import androidx.navigation.NavHostController
import androidx.navigation.NavBackStackEntry
import androidx.compose.runtime.Composable
import com.quavodex.ses.scspt.ui.home.HomeScreen

class HomeRouteDecoded constructor(
    private val navController: NavHostController
) {

    @Composable
    operator fun invoke(from: NavBackStackEntry) {
        val viewUUID = from.arguments?.getString("viewUUID")
        val targetUUID = from.arguments?.getString("targetUUID")
        HomeScreen.CreateHomeScreen(
            calledFrom = 1,
            applicationContainerUUID = viewUUID,
            pageUuid = targetUUID
        )

        InstallPopOverComposition(from, navController)
    }
}
