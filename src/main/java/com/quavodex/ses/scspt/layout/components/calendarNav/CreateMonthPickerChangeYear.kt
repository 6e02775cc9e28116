/*
 * Suspend action that sets the view model's year from the page the pager is showing, since the
 * pager's pages are indexed by year.
 */
package com.quavodex.ses.scspt.layout.components.calendarNav

import com.google.accompanist.pager.PagerState
import kotlinx.coroutines.CoroutineScope

private class CreateMonthPickerChangeYear(

    private val viewModel: MonthPickerViewModel,
    private val pagerState: PagerState

) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(data : CoroutineScope) {
    viewModel.changeYear(pagerState.currentPage)
}
}
