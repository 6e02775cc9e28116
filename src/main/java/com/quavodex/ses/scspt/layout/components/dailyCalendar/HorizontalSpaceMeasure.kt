/*
 * Size callback that keeps the horizontal space state equal to the latest measured width in
 * pixels, writing only when the value differs.
 */
package com.quavodex.ses.scspt.layout.components.dailyCalendar

import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.IntSize

internal class HorizontalSpaceMeasure(
    private val horizontalSpace: MutableState<Int>,
) : (IntSize) -> Unit {
    override fun invoke(size: IntSize) {
        val widthPx = size.width
        if (widthPx != horizontalSpace.value) horizontalSpace.value = widthPx
    }
}
