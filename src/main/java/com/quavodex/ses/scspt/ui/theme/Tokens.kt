package com.quavodex.ses.scspt.ui.theme

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowLeft
import androidx.compose.material.icons.outlined.Keyboard
import androidx.compose.material.icons.outlined.Schedule
import androidx.compose.material3.ShapeDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import com.quavodex.ses.scspt.R

/**
 * App colours, shapes and icons the Compose time picker reads (ScspTheme.colors, AppShapes, ScspIcons),
 * taken from the app's colour resources and the Material shapes and icons.
 */
object ScspTheme {
    val colors: ScspColors
        /**
         * Read through colorResource, so it must be called inside composition. The colours follow
         * the resource configuration, for example night mode.
         */
        @Composable get() = ScspColors(
            activeInputButton = colorResource(R.color.container_alternate_background),
            border = colorResource(R.color.border),
            accent = colorResource(R.color.colorPrimary),
        )
}

class ScspColors(val activeInputButton: Color, val border: Color, val accent: Color)

object AppShapes {
    val small = ShapeDefaults.Small
    val medium = ShapeDefaults.Medium
}

object ScspIcons {
    /**
     * Auto-mirrored, so the arrow flips in right-to-left layouts.
     */
    val CaretLeft = Icons.AutoMirrored.Filled.KeyboardArrowLeft
    val TimeTableView = Icons.Outlined.Schedule
    val TimetableKeypadView = Icons.Outlined.Keyboard
}
