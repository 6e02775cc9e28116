package com.quavodex.ses.scspt.layout.components.calendar

import Q3.v_2

/**
 * Suspends in the caller's coroutine, passing the page with 0f as the offset.
 */
internal suspend fun scrollPagerToPage(pagerState: v_2, page: Int) {
    pagerState.m(page, 0f)
}
