/*
 * Size callback that stores every measured width, in pixels, into the start padding state, writing
 * even when the value is unchanged.
 */
package com.quavodex.ses.scspt.layout.components.dailyCalendar

import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.IntSize

internal class StartPaddingMeasure(
    private val startPadding: MutableState<Int>,
) : (IntSize) -> Unit {
    override fun invoke(size: IntSize) {
        val widthPx = size.width
        startPadding.value = widthPx
    }
}
