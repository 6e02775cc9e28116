/*
 * Stores the picked model with week forced to -1, the marker updateMonthDate requires before
 * changing the date.
 */
package com.quavodex.ses.scspt.layout.components.groupCalendar

import com.quavodex.ses.scspt.layout.components.calendarNav.MonthPickerModel

internal class MonthPickerCopyLambda(
    private val viewModel: GroupCalendarViewModel
) : Function1<MonthPickerModel, Unit> {

    override fun invoke(model: MonthPickerModel) {
        viewModel.updateMonthPickerState(model.copy(week = -1))
    }
}
