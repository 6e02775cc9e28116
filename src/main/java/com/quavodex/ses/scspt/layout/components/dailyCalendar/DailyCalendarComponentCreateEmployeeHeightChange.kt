/*
 * Adapts an (IntSize) -> Unit size callback to onHeightChange, which takes a Float. The width is
 * ignored.
 */
package com.quavodex.ses.scspt.layout.components.dailyCalendar

import androidx.compose.ui.unit.IntSize

/**
 * Reports the measured height in pixels as a Float, e.g. IntSize(320, 48) gives 48.0.
 */
internal class DailyCalendarComponentCreateEmployeeHeightChange(private val onHeightChange: (Float) -> Unit) : Function1<IntSize, Unit> {
    override fun invoke(size: IntSize) = onHeightChange(size.height.toFloat())
}
