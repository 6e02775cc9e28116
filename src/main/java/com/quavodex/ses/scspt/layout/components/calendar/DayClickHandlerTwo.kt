/*
 * Sends each tapped day to onDayClicked, together with the bundle's multi-selection state and the
 * out-of-range flag taken from the day's own type.
 */
package com.quavodex.ses.scspt.layout.components.calendar

import com.quavodex.ses.scspt.domain.mapper.individualCalendar.IndividualCalendar
import com.quavodex.ses.scspt.domain.mapper.individualCalendar.Month

class DayClickHandlerTwo(
    private val viewModel: CalendarViewModel,
    private val bundle: IndividualCalendar,
) : (Month.Week.Day) -> Unit {
    override fun invoke(day: Month.Week.Day) {
        viewModel.onDayClicked(day, bundle.multiSelection, day.type.isOutOfRange)
    }
}
