/*
 * Click handler that raises the shared year state by one and scrolls the pager to the new year.
 */
package com.quavodex.ses.scspt.layout.components.calendarNav

import androidx.compose.runtime.MutableState
import com.google.accompanist.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private class CreateHeaderNextYearClick(

    private val yearState: MutableState<Int>,
    private val coroutineScope: CoroutineScope,
    private val pagerState: PagerState
) : () -> Unit {

    override fun invoke() {
    val updatedYear = yearState.value + 1
    yearState.value = updatedYear

    // The year is used directly as the page index. The state changes first, so the scroll follows
    // behind it.
    coroutineScope.launch {
        pagerState.animateScrollToPage(page = updatedYear)
    }
}
}
