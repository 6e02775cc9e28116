/*
 * Holds one fixed set of HomeScreen.CreateHomeScreen arguments, so the composable call can be
 * handed around and replayed as a single object.
 */
package com.quavodex.ses.scspt.ui.home

import androidx.compose.runtime.Composable

// Recomposes CreateHomeScreen with the captured arguments.
class CreateHomeScreenComponentRecall(
    private val screen: HomeScreen,
    private val screenType: Int?,
    private val viewUUID: String?,
    private val targetUUID: String?,
    private val title: String?,
    private val isFullScreen: Boolean,
    private val viewModel: HomeViewModel,
) {
    /**
     * Must run inside composition, because it calls a composable; each captured argument, nulls
     * included, is passed through unchanged.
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
