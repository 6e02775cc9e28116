/*
 * Chooses which legend dimension resource a calendar entry uses, and whether its labels show, from
 * the calendar mode, the screen orientation and the resource column count. Both getters recompute
 * on every access. Landscape is checked first and overrides the mode.
 */
package com.quavodex.ses.scspt.layout.components.calendar

import android.content.Context
import android.content.res.Configuration
import com.quavodex.ses.scspt.R
import com.quavodex.ses.scspt.domain.mapper.individualCalendar.CalendarMode

class CalendarTypeHandler(
    context: Context,
    val mode: CalendarMode,
    val orientation: Int,
) {
    private val columnCount = context.resources.getInteger(R.integer.calendar_column_count)
    /**
     * Returns a dimension resource id, not a pixel size. For example, in portrait SplitMonth gives
     * the smaller legend with 8 columns and the larger one with 4.
     */
    val entrySize: Int
        get() = when {
            orientation == Configuration.ORIENTATION_LANDSCAPE ->
                if (columnCount != 4 && columnCount >= 8) {
                    R.dimen.calendarEntryLegendSmaller
                } else {
                    R.dimen.calendarEntryLegendLarger
                }

            mode is CalendarMode.SplitMonth && columnCount == 4 -> R.dimen.calendarEntryLegendLarger

            (mode is CalendarMode.SplitMonth && columnCount >= 8) ||
                    mode is CalendarMode.FullMonth || !mode.isWeekBased
            -> R.dimen.calendarEntryLegendSmaller

            else -> R.dimen.calendarEntryLegendLarger
        }
    /**
     * In landscape, labels show only with 8 or more columns. In portrait, SplitMonth with 8 or
     * more columns and FullMonth show them, while week-based modes hide them.
     */
    val isLabelsVisible: Boolean
        get() = when {
            orientation == Configuration.ORIENTATION_LANDSCAPE -> columnCount != 4 && columnCount >= 8
            mode is CalendarMode.SplitMonth && columnCount == 4 -> false
            mode is CalendarMode.SplitMonth && columnCount >= 8 -> true
            mode is CalendarMode.FullMonth -> true
            mode.isWeekBased -> false
            else -> false
        }
}
