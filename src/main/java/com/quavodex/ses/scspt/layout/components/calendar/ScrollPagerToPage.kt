/*
 * Jumps the pager straight to a page with no animation, at offset zero.
 */
package com.quavodex.ses.scspt.layout.components.calendar

import com.google.accompanist.pager.PagerState

internal suspend fun scrollPagerToPage(pagerState: PagerState, page: Int) {
    pagerState.scrollToPage(page, 0f)
}
