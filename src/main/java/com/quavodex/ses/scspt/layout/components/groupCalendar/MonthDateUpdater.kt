/*
 * Acts only when the picker's week is -1. It then sets the view model's date to the current moment
 * if isToday is set, or else to day 1 of the chosen year and month.
 */
package com.quavodex.ses.scspt.layout.components.groupCalendar

import V6.J_2
import com.quavodex.ses.scspt.layout.components.calendarNav.MonthPickerModel
import d0.j1_2
import timber.log.d_2
import java.util.Calendar

internal suspend fun J_2.updateMonthDate(
    monthState: j1_2<MonthPickerModel>,
    viewModel: GroupCalendarViewModel
) {
    val model = monthState.value
    if (model.week == -1) {
        val newCalendar = if (model.isToday) {
            Calendar.getInstance()
        } else {
            // model.month goes straight into Calendar.MONTH, which counts January as 0.
            Calendar.getInstance().apply {
                set(Calendar.YEAR, model.year)
                set(Calendar.MONTH, model.month)
                set(Calendar.DAY_OF_MONTH, 1)
            }
        }

        d_2.a("GroupCalendar new month selected year is " + model.year + " and month is " + model.month)
        viewModel.updateDate(newCalendar)
    }
}
