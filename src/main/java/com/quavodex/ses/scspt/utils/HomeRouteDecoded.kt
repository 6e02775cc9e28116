/*
 * Renders the home screen with calledFrom fixed at 1, taking both UUIDs and a URL-decoded title
 * from the entry's arguments, then installs the pop-over composition with the held controller.
 */
package com.quavodex.ses.scspt.utils

import androidx.navigation.NavHostController
import androidx.navigation.NavBackStackEntry
import androidx.compose.runtime.Composable
import com.quavodex.ses.scspt.ui.home.HomeScreen
import java.net.URLDecoder
import java.nio.charset.StandardCharsets

class HomeRouteDecoded constructor(
    private val navController: NavHostController
) {

    @Composable
    operator fun invoke(from: NavBackStackEntry) {
        val viewUUID = from.arguments?.getString("viewUUID")
        val targetUUID = from.arguments?.getString("targetUUID")
        // A missing title becomes a single space, which decodes unchanged; otherwise "Q1%20Plan+B"
        // decodes as UTF-8 to "Q1 Plan B".
        val title = from.arguments?.getString("title") ?: " "
        HomeScreen.CreateHomeScreen(
            calledFrom = 1,
            applicationContainerUUID = viewUUID,
            pageUuid = targetUUID,
            title = URLDecoder.decode(title, StandardCharsets.UTF_8.toString())
        )

        InstallPopOverComposition(from, navController)
    }
}
