/*
 * Handles each settled pager page by turning it into an offset from the center page and reporting
 * the swipe direction. It then loads data for that offset through the view model.
 */
package com.quavodex.ses.scspt.layout.components.calendar

import com.quavodex.ses.scspt.domain.mapper.individualCalendar.CalendarMode
import com.google.accompanist.pager.PagerState
import kotlinx.coroutines.flow.FlowCollector

class CalendarPageCollector(
    private val center: Int,
    private val onPageUpdated: (Int) -> Direction,
    private val viewModel: CalendarViewModel,
    private val pagerState: PagerState,
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        // Pages are numbered around center, so with center 500, page 502 gives 2 and page 499
        // gives -1.
        val relativeIndex = value - center
        val swipeDirect = onPageUpdated(relativeIndex)
        val mode = viewModel.calendarState.value
        // Because && binds tighter than ||, this reads as a full or split month with zero weekly
        // swipes, or else the week picker.
        if ((mode is CalendarMode.FullMonth || mode is CalendarMode.SplitMonth) &&
            viewModel.swipingCountOnWeeklyCalendar == 0 ||
            viewModel.calendarState.value is CalendarMode.WeekPicker
        ) {
            viewModel.loadMore(relativeIndex, swipeDirect)
        } else {
            // Scroll the pager to the adapted page before loading its data
            val adaptedIndex = viewModel.adaptingWeekIndexToMonthIndex(swipeDirect)
            pagerState.animateScrollToPage(center + adaptedIndex, 0f)
            viewModel.loadMore(adaptedIndex, swipeDirect)
        }
    }
}
