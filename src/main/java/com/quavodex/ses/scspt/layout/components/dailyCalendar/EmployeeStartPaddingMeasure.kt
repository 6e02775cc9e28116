/*
 * Layout callback that stores a node's right edge, its window x plus its width, as a start padding
 * state.
 */
package com.quavodex.ses.scspt.layout.components.dailyCalendar

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutCoordinates

internal class EmployeeStartPaddingMeasure(
    private val employeeStartPadding: MutableState<Int>,
) : (LayoutCoordinates) -> Unit {
    override fun invoke(coordinates: LayoutCoordinates) {
        val endPx = coordinates.localToWindow(Offset.Zero).x + coordinates.size.width
        val end = endPx.toInt()
        // The value is truncated to whole pixels and floored at 0; for example, an x of -300.0
        // with a width of 200 gives -100, which is stored as 0.
        val capped = end.coerceAtLeast(0)
        if (capped != employeeStartPadding.value) employeeStartPadding.value = capped
    }
}
