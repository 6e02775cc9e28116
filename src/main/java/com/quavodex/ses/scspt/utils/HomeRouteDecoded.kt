package com.quavodex.ses.scspt.utils

import K2.N_2
import K2.n_2
import androidx.compose.runtime.Composable
import com.quavodex.ses.scspt.ui.home.HomeScreen
import java.net.URLDecoder
import java.nio.charset.StandardCharsets

class HomeRouteDecoded constructor(
    private val navController: N_2
) {

    @Composable
    operator fun invoke(from: n_2) {
        val viewUUID = from.a()?.getString("viewUUID")
        val targetUUID = from.a()?.getString("targetUUID")
        // The fallback is a single space, not empty, and is decoded like any title.
        val title = from.a()?.getString("title") ?: " "

        HomeScreen.CreateHomeScreen(
            type = 1,
            viewIdFromOverview = viewUUID,
            dataIdFromOverview = targetUUID,
            title = URLDecoder.decode(title, StandardCharsets.UTF_8.toString())
        )

        installPopOverComposition(from, navController)
    }
}
