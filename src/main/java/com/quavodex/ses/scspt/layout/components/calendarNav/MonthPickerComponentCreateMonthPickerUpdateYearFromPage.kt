/*
 * Suspend action that writes the value returned by pagerState.j into the year state, mirroring the
 * scroll-to-year action.
 */
package com.quavodex.ses.scspt.layout.components.calendarNav

import Q3.v_2
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

/**
 * Copies the pager's current page into the year state.
 */
internal class MonthPickerComponentCreateMonthPickerUpdateYearFromPage(
    private val yearState: MutableState<Int>,
    private val pagerState: v_2
)  : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is not used.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // The page index is taken as the year itself, so no offset is applied when copying it into
        // the year state.
        yearState.value = pagerState.j()
    }
}
