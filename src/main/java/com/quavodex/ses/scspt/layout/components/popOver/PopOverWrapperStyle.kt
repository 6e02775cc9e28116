/*
 * Keeps a pop-over's look (color, corner radius, arrow size, padding, elevation) in Compose state,
 * and gives a composable factory that fills in defaults from app resources and keeps one instance
 * across recompositions.
 */
package com.quavodex.ses.scspt.layout.components.popOver

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.ui.res.colorResource
import com.quavodex.ses.scspt.R
import com.quavodex.ses.scspt.layout.utils.UiUtils

class PopOverWrapperStyle(
    color: Color,
    cornerRadius: Dp,
    arrowWidth: Dp,
    arrowHeight: Dp,
    contentPadding: PaddingValues,
    elevation: Dp,
) {
    /**
     * Each property is backed by mutableStateOf, so assigning a new value makes composables that
     * read it recompose.
     */
    var color: Color by mutableStateOf(color)
    var cornerRadius: Dp by mutableStateOf(cornerRadius)
    var arrowWidth: Dp by mutableStateOf(arrowWidth)
    var arrowHeight: Dp by mutableStateOf(arrowHeight)
    var contentPadding: PaddingValues by mutableStateOf(contentPadding)
    var elevation: Dp by mutableStateOf(elevation)
}

/**
 * Arguments from later recompositions are ignored until the theme changes; until then the first
 * instance is returned, and callers change it through its properties.
 */
@Composable
fun rememberPopOverWrapperStyle(
    color: Color = colorResource(R.color.surface_0),
    cornerRadius: Dp = UiUtils.getDimensionInDp(R.dimen.cornerRadius_container),
    arrowWidth: Dp = UiUtils.getDimensionInDp(R.dimen.freezeDivider_width),
    arrowHeight: Dp = UiUtils.getDimensionInDp(R.dimen.borders_triSize),
    contentPadding: PaddingValues = PaddingValues(0.dp),
    elevation: Dp = UiUtils.getDimensionInDp(R.dimen.elevation_popover),
): PopOverWrapperStyle {
    // Keying on this lets a new instance pick up theme-dependent defaults such as the resource
    // color.
    val isDark = isSystemInDarkTheme()

    // Recreated only when the theme switches between light and dark
    return remember(isDark) {
        PopOverWrapperStyle(color, cornerRadius, arrowWidth, arrowHeight, contentPadding, elevation)
    }
}
