/*
 * Moves the calendar pager to the month chosen in the month picker, counting pages from the pivot
 * month, which sits at index center.
 */
package com.quavodex.ses.scspt.layout.components.calendar

import com.google.accompanist.pager.PagerState
import com.quavodex.ses.scspt.domain.mapper.individualCalendar.IndividualCalendar

import androidx.compose.runtime.State

import com.quavodex.ses.scspt.domain.mapper.individualCalendar.CalendarMode
import com.quavodex.ses.scspt.layout.components.calendarNav.MonthPickerModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import java.util.Calendar

internal fun scrollToCenteredMonth(
    monthPickerModel: State<MonthPickerModel>,
    viewModel: CalendarViewModel,
    center: Int,
    pagerState: PagerState,
    coroutineScope: CoroutineScope,
    calendarMonthContainerState: State<IndividualCalendar>,
    calendarTypeState: State<CalendarMode>
) {
    val month = monthPickerModel.value
    // Only a week of -1 does anything here; any other value leaves the view model and the pager
    // untouched.
    if (month.week == -1) {
        val pivotDate = calendarMonthContainerState.value.pivotCalendar
        // Each year is 12 pages and each month one page away from the pivot; a pick one year later
        // and three months earlier than the pivot gives 12 - 3 + center = center + 9.
        val page =
            (month.year - pivotDate.get(Calendar.YEAR)) * 12 + (month.month - pivotDate.get(Calendar.MONTH)) + center

        viewModel.setRequestFromNavigation(calendarTypeState.value is CalendarMode.Week)

        // pagerState.currentPage is the currently shown page
        if (page != pagerState.currentPage) {
            coroutineScope.launch {
                scrollPagerToPage(pagerState, page)
            }
        }
    }
}
