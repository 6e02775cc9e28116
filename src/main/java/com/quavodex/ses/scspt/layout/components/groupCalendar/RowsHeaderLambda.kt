package com.quavodex.ses.scspt.layout.components.groupCalendar

import d0.Composer

import java.util.Calendar

/**
 * Header of a column, showing the first day shifted by the page index.
 */
internal class RowsHeaderLambda(
    private val component: GroupCalendarComponent,
    private val viewModel: GroupCalendarViewModel,
    private val width: Float,
    private val index: Int,
) : Function3<Calendar, Composer, Int, Unit> {
    override fun invoke(column: Calendar, composer: Composer, changed: Int) {
        // The offset is the page index, not the column, so index 0 shows the first day itself; a
        // negative index moves back before it.
        val from = viewModel.getFirstDay().apply { add(Calendar.DAY_OF_YEAR, index) }
        CreateHeader(component, viewModel, from.timeInMillis, width, composer)
    }
}
