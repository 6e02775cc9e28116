/*
 * Jumps the pager to the given page without animation. The scroll is launched on the stored scope,
 * so invoke returns before the scroll ends.
 */
package com.quavodex.ses.scspt.layout.components.calendarNav

import com.google.accompanist.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private class CreateMonthPickerYearSelected (

    private val scope: CoroutineScope,
    private val pagerState: PagerState
) : (Int) -> Unit {

    override fun invoke(data: Int) {
    scope.launch {
        pagerState.scrollToPage(page = data)
    }
}
}
