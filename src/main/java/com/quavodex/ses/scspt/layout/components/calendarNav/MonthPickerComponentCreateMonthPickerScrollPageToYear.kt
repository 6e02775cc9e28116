/*
 * Suspend action that reads the current year from state and passes it, with 0.0f, to pagerState.m.
 */
package com.quavodex.ses.scspt.layout.components.calendarNav

import Q3.v_2
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

/**
 * Scrolls the pager to the page of the year held in the year state.
 */
internal class MonthPickerComponentCreateMonthPickerScrollPageToYear(
    private val pagerState: v_2,
    private val yearState: MutableState<Int>
)  : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The year is read when the action runs, not when it is built, so later changes to the
        // state are picked up.
        val intValue = yearState.value
        // The year value is passed directly as the target page index, with a zero page offset.
        pagerState.m(intValue, 0.0f)
    }
}
