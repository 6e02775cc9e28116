/*
 * Captures a HomeScreen and every argument of its CreateHomeScreen composable, so that exact call
 * can be stored and repeated later without its caller.
 */
package com.quavodex.ses.scspt.ui.home

import androidx.compose.runtime.Composable

// Recomposes CreateHomeScreen with the captured arguments.
class CreateHomeScreenRecall(
    private val screen: HomeScreen,
    private val screenType: Int?,
    private val viewUUID: String?,
    private val targetUUID: String?,
    private val title: String?,
    private val isFullScreen: Boolean,
    private val viewModel: HomeViewModel
) {
    /**
     * Callable only from a composable context; the captured values are forwarded as they are, with
     * no defaults or checks applied.
     */
    @Composable
    operator fun invoke() = screen.CreateHomeScreen(
        screenType = screenType,
        viewUUID = viewUUID,
        targetUUID = targetUUID,
        title = title,
        isFullScreen = isFullScreen,
        viewModel = viewModel
    )
}
