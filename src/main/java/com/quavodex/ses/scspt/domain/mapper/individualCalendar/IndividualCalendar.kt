/*
 * Holds the state of an individual calendar screen in read-only properties. withMonth produces a
 * copy with only the month replaced.
 */
package com.quavodex.ses.scspt.domain.mapper.individualCalendar

import com.quavodex.ses.scspt.layout.components.calendar.HeaderModel
import com.quavodex.ses.scspt.parser.AppContainer
import java.util.Calendar

/**
 * A data-class copy is shallow, so instances made by withMonth share the same mutable Calendar
 * objects and lists with the original.
 */
data class IndividualCalendar(
    val toolBarTitle: String,
    val kpiLabel: AppContainer?,
    val headerModel: List<HeaderModel>,
    val pivotCalendar: Calendar,
    val starting: Calendar,
    val firstDay: Int,
    val ending: Calendar,
    val month: Month,
    val associatedEntries: List<Month.Week.Entry.ApplicationEntry>,
    val associatedHolidays: List<Month.Week.Entry.HolidayEntry>,
    val multiSelection: Selection,
    val isCalendarSingleMonthlyDay : Boolean
) {
    // NOTE: ComposeImmutableClass. Is the class fully immutable? Mark with the @Immutable (or @Stable) annotation.
    fun withMonth(month: Month) = copy(month = month)
}
