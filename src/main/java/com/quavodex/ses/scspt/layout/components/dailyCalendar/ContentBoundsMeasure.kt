/*
 * Layout callback that records a node's top and bottom edges, in window pixels, into two shared
 * states.
 */
package com.quavodex.ses.scspt.layout.components.dailyCalendar

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutCoordinates

internal class ContentBoundsMeasure(
    private val contentTop: MutableState<Int>,
    private val contentBottom: MutableState<Int>,
) : (LayoutCoordinates) -> Unit {
    override fun invoke(coordinates: LayoutCoordinates) {
        val newTop = coordinates.localToWindow(Offset.Zero).y.toInt()
        if (newTop != contentTop.value) contentTop.value = newTop
        // The bottom is the window-space top plus the measured height; for example, a top of 120
        // and a height of 400 give 520.
        val newBottom = coordinates.size.height + coordinates.localToWindow(Offset.Zero).y.toInt()
        if (newBottom != contentBottom.value) contentBottom.value = newBottom
    }
}
