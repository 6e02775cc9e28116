/*
 * Sizes a popover: width is a percentage of screen width clamped between the menu-dialog minimum
 * and the popover maximum, and height is a plain percentage of screen height.
 */
package com.quavodex.ses.scspt.core

import androidx.compose.runtime.Composable
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.integerResource
import com.quavodex.ses.scspt.R

data object PopOver : ScreenSize() {
    @Composable
    override fun getSize(): Size {
        val screenHeight = FullScreen.getSize().height
        val screenWidth = FullScreen.getSize().width
        val density = LocalDensity.current
        val defaultPercentageHeight = integerResource(R.integer.amc_picker_default_height).toFloat()
        val percentageWidth = integerResource(R.integer.amc_picker_width).toFloat()
        // Example: 50 percent of 1000px is 500px, raised to a 600px minimum; coerceIn throws if
        // the minimum dimen exceeds the maximum.
        return Size(
            (percentageWidth / 100F * screenWidth).coerceIn(
                with(density) { dimensionResource(R.dimen.min_width_for_menu_dialog).toPx() },
                with(density) { dimensionResource(R.dimen.max_width_for_popover).toPx() }
            ),
            defaultPercentageHeight / 100F * screenHeight
        )
    }
}
