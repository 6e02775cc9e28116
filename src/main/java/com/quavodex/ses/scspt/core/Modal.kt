/*
 * Sizes a modal dialog from the full screen size: a percentage of screen height, and a percentage
 * of screen width capped at the tablet minimum width. On four-column layouts both sides come back
 * as -1.
 */
package com.quavodex.ses.scspt.core

import androidx.compose.runtime.Composable
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.integerResource
import com.quavodex.ses.scspt.R
import com.quavodex.ses.scspt.ui.compose.nrOfColumns

data object Modal : ScreenSize() {
    @Composable
    override fun getSize(): Size {
        val density = LocalDensity.current
        val screenSize = FullScreen.getSize()
        val screenWidth = screenSize.width
        val screenHeight = screenSize.height
        val isFourColumns = nrOfColumns() == Column.FOUR.value

        @Composable
        fun getDesiredHeight(): Float {
            if (isFourColumns) return 0F
            val paddingHeight = integerResource(R.integer.amc_percentage_modal_padding_height).toFloat()
            return paddingHeight / 100F * screenHeight
        }

        @Composable
        fun getDesiredWidth(): Float {
            // a share of the screen width, capped by the tablet width
            if (isFourColumns) return -1F
            // Example: a 2000px-wide screen with a resource of 60 gives 1200px, which is then
            // capped to the tablet dimen if that is smaller.
            val availableWidth = integerResource(R.integer.amc_percentage_modal_padding_width).toFloat() / 100F * screenWidth
            val standardWidth = with(density) { dimensionResource(R.dimen.min_width_for_tablets).toPx() }
            return availableWidth.coerceAtMost(standardWidth)
        }

        // Any non-positive height, including the four-column 0F, becomes -1F, the same value the
        // width takes in that case.
        val height = getDesiredHeight().takeIf { it > 0F } ?: -1F
        return Size(getDesiredWidth(), height)
    }
}
