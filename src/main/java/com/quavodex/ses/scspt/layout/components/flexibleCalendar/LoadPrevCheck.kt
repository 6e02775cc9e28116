/*
 * True while the first visible index is at most pagingCache; for example, a cache of 3 triggers at
 * indices 0 to 3.
 */
package com.quavodex.ses.scspt.layout.components.flexibleCalendar

import androidx.compose.foundation.lazy.LazyListState

private class LoadPrevCheck(
    private val lazyListState: LazyListState,
    private val pagingCache: Int
) : () -> Boolean {

    override fun invoke() = lazyListState.firstVisibleItemIndex <= pagingCache
}
