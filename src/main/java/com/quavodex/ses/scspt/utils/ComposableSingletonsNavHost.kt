/*
 * Holds composable content lambdas that turn back-stack entry arguments into screens. Each entry
 * lambda reads its string arguments from the entry's Bundle, substitutes a default when one is
 * absent and hands the values to a screen builder. lambda_5 renders nothing and lambda_6 renders
 * the status bar.
 */
package com.quavodex.ses.scspt.utils

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry

import com.quavodex.ses.scspt.layout.components.statusBar.StatusBarComponent
import com.quavodex.ses.scspt.ui.home.HomeScreen
import com.quavodex.ses.scspt.ui.showReport.ShowReportScreen
import com.quavodex.ses.scspt.ui.url.UrlScreen
import com.quavodex.ses.scspt.ui.url.UrlViewModel

import androidx.compose.animation.AnimatedContentScope

import java.net.URLDecoder
import java.nio.charset.StandardCharsets

object ComposableSingletonsNavHost {
    internal val lambda_1: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
        val title: String =
            it.arguments?.getString("title") ?: ""
        val url: String = it.arguments?.getString("url")?.run {
            // The url argument arrives percent-encoded, so decoding turns a%2Fb+c into a/b c. A
            // missing argument skips decoding and yields an empty string.
            URLDecoder.decode(this, StandardCharsets.UTF_8.toString())
        } ?: ""
        val viewModel: UrlViewModel =
            hiltViewModel()
        UrlScreen(viewModel, title, url)
    }

    internal val lambda_2: @Composable (NavBackStackEntry) -> Unit = {
        val viewUUID: String? = it.arguments?.getString("viewUUID")
        val targetUUID: String? = it.arguments?.getString("targetUUID")
        HomeScreen.CreateHomeScreen(2, viewUUID, targetUUID, isCalledFromTemporary = false)
    }

    internal val lambda_3: @Composable (NavBackStackEntry) -> Unit = {
        val viewUUID: String? = it.arguments?.getString("viewUUID")
        HomeScreen.CreateHomeScreen(2, viewUUID, null, isCalledFromTemporary = true)
    }

    internal val lambda_4: @Composable (NavBackStackEntry) -> Unit = {
        val viewUUID: String =
            it.arguments?.getString("viewUUID") ?: ""
        val title: String = URLDecoder.decode(
            it.arguments?.getString("title") ?: " ",
            StandardCharsets.UTF_8.toString()
        )

        ShowReportScreen().CreateShowReportScreen(title, viewUUID)
    }

    internal val lambda_5: @Composable () -> Unit = {
    }

    internal val lambda_6: @Composable () -> Unit = {
        val components = StatusBarComponent()
        components.CreateStatusBarComponent()
    }
}
