/*
 * Adapts DailyCalendarViewModel.onRowClick to a (DailyCalendarRow) -> Unit. One instance can serve
 * every row, because the row arrives as the argument.
 */
package com.quavodex.ses.scspt.layout.components.dailyCalendar

import com.quavodex.ses.scspt.domain.model.DailyCalendarRow

/**
 * Hands the clicked row straight to the view model's onRowClick; the row itself is not inspected
 * here.
 */
internal class DailyCalendarComponentCreateComponentRowClick(private val viewModel: DailyCalendarViewModel) : Function1<DailyCalendarRow, Unit> {
    override fun invoke(row: DailyCalendarRow) = viewModel.onRowClick(row)
}
