/*
 * Layout callback that stores, as a padding state, the distance from a node's left edge in window
 * pixels to the screen's right edge.
 */
package com.quavodex.ses.scspt.layout.components.dailyCalendar

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutCoordinates

internal class EmployeeEndPaddingMeasure(
    private val screenWidth: State<Int?>,
    private val employeeEndPadding: MutableState<Int>,
) : (LayoutCoordinates) -> Unit {
    override fun invoke(coordinates: LayoutCoordinates) {
        val pixels = screenWidth.value ?: 0
        val v = pixels - coordinates.localToWindow(Offset.Zero).x
        // Fractional pixels are truncated and negative results are clamped to 0; for example, a
        // width of 1080 with a left edge at 1200.5 gives 0.
        val cappedPadding = v.toInt().coerceAtLeast(0)
        if (cappedPadding != employeeEndPadding.value) employeeEndPadding.value = cappedPadding
    }
}
