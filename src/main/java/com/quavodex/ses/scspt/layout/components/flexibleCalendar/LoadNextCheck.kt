package com.quavodex.ses.scspt.layout.components.flexibleCalendar

import androidx.compose.foundation.lazy.LazyListState

/**
 * Example: 100 items, 10 visible, pagingCache 5 gives true from index 85.
 */
private class LoadNextCheck(
    private val lazyListState: LazyListState,
    private val pagingCache: Int
) : () -> Boolean {

    // true once the first visible item is within the visible items plus pagingCache of the end
    override fun invoke() = lazyListState.firstVisibleItemIndex >=
        (lazyListState.layoutInfo.totalItemsCount -
            (lazyListState.layoutInfo.visibleItemsInfo.size + pagingCache))
}
