/*
 * Exposes the pager's current page as a no-argument function for snapshotFlow to observe.
 */
package com.quavodex.ses.scspt.layout.components.calendar

import com.google.accompanist.pager.PagerState

class CurrentPageProvider(
    private val pagerState: PagerState,
) : () -> Int {
    override fun invoke(): Int = pagerState.currentPage
}
