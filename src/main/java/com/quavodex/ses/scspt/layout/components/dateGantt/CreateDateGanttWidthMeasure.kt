package com.quavodex.ses.scspt.layout.components.dateGantt

import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.unit.IntSize

/**
 * Stores the measured width as the usable width of the gantt.
 */
internal class CreateDateGanttWidthMeasure(
    private val usableWidth: MutableIntState
) : (IntSize) -> Unit {

    override fun invoke(size: IntSize) {
        // The width is in raw pixels, unscaled; each remeasure overwrites the previous value.
        usableWidth.intValue = size.width
    }
}
