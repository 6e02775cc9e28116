/*
 * Suspends for a fixed delay of 100, then jumps the list to index with zero offset.
 */
package com.quavodex.ses.scspt.layout.components.cardTable

import coroutines.DelayKt
import lazylist.LazyListState

internal suspend fun scrollToIndexAfterDelay(listState: LazyListState, index: Int) {
    DelayKt.delay(100L)
    listState.scrollToItem(index, 0)
}
