/*
 * Watches the pager's current page and waits until it has stayed unchanged for 100 ms. It then
 * hands the page to CalendarPageCollector, which loads data relative to center.
 */
package com.quavodex.ses.scspt.layout.components.calendar

import androidx.compose.runtime.snapshotFlow
import com.google.accompanist.pager.PagerState
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.debounce

class PagerPageEffect(
    private val pagerState: PagerState,
    private val center: Int,
    private val onPageUpdated: (Int) -> Direction,
    private val viewModel: CalendarViewModel,
) {
    /**
     * Suspends until cancelled. Pages that change again within 100 ms, as in a fling, are dropped,
     * and only the last one is collected.
     */
    @OptIn(FlowPreview::class)
    suspend fun run() {
        snapshotFlow { CurrentPageProvider(pagerState).invoke() }
            .debounce(100)
            .collect(
                CalendarPageCollector(
                    center = center,
                    onPageUpdated = onPageUpdated,
                    viewModel = viewModel,
                    pagerState = pagerState,
                )
            )
    }
}
