package com.quavodex.ses.scspt.ui.theme

import androidx.compose.ui.unit.dp

/**
 * Fixed dimensions of the Compose screens: paddingN and sizeN are N dp.
 */
object AppDimen {
    /**
     * Each name carries its dp value, so changing a value also means renaming the field.
     */
    val padding8 = 8.dp
    val padding12 = 12.dp
    val padding16 = 16.dp
    val padding18 = 18.dp
    val padding20 = 20.dp
    val padding24 = 24.dp
    val padding32 = 32.dp
    val padding76 = 76.dp
    val size28 = 28.dp
    val size40 = 40.dp

    /** Space between items of a row. */
    val gap = 8.dp

    /** Dimensions of the Material components. */
    object material {
        /** Width of an outlined component's border. */
        val outlineSize = 1.dp
    }
}
