/*
 * Reports the whole screen size in pixels; Modal and PopOver build their own sizes from it.
 */
package com.quavodex.ses.scspt.core

import androidx.compose.runtime.Composable
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp

/**
 * Screen size in pixels, taken from the current configuration.
 */
data object FullScreen : ScreenSize() {
    @Composable
    override fun getSize(): Size {
        val density = LocalDensity.current
        val configuration = LocalConfiguration.current

        return with(density) {
            // Configuration gives dp, which density turns into pixels: 400dp at density 2.5 gives
            // 1000px.
            Size(configuration.screenWidthDp.dp.toPx(), configuration.screenHeightDp.dp.toPx())
        }
    }
}
