package com.quavodex.ses.scspt.core

import androidx.compose.runtime.Composable
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity

/**
 * Screen size in the units returned by toDp().value, taken from the current configuration.
 */
data object FullScreen : ScreenSize() {
    @Composable
    override fun getSize(): Size {
        val density = LocalDensity.current
        val configuration = LocalConfiguration.current

        return with(density) {
            // toDp() converts the configuration's dp count as if it were pixels, dividing by
            // density, so the result is not raw dp.
            Size(configuration.screenWidthDp.toDp().value, configuration.screenHeightDp.toDp().value)
        }
    }
}
