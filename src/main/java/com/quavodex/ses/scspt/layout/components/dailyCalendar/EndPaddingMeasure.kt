/*
 * Size callback that stores each measured width, in pixels, into the end padding state, writing
 * even when the value is unchanged.
 */
package com.quavodex.ses.scspt.layout.components.dailyCalendar

import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.IntSize

internal class EndPaddingMeasure(
    private val endPadding: MutableState<Int>,
) : (IntSize) -> Unit {
    override fun invoke(size: IntSize) {
        endPadding.value = size.width
    }
}
