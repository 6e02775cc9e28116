package com.quavodex.ses.scspt.utils

import K2.N_2
import K2.n_2
import androidx.compose.runtime.Composable
import com.quavodex.ses.scspt.ui.home.HomeScreen
import u.f_2

class HomeRoute constructor(
    private val navController: N_2
) {

    @Composable
    operator fun invoke(it: f_2, from: n_2) {
        val viewUUID = from.a()?.getString("viewUUID")
        val targetUUID = from.a()?.getString("targetUUID")
        // Stays null when there is no bundle; a missing key inside a present bundle reads as 0.
        val screenType = from.a()?.getInt("screenType")
        // Only the title gets a fallback; both UUIDs may be null.
        val title = from.a()?.getString("title") ?: ""

        HomeScreen.CreateHomeScreen(
            type = screenType,
            viewIdFromOverview = viewUUID,
            dataIdFromOverview = targetUUID,
            title = title
        )

        // Runs after the screen is declared, on every recomposition of this route.
        installPopOverComposition(from, navController)
    }
}
