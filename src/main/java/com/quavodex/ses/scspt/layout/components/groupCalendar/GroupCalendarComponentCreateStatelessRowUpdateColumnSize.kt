/*
 * Suspend callback that reports how many list items the LazyListState currently lays out to
 * updateColumnSize.
 */
package com.quavodex.ses.scspt.layout.components.groupCalendar

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope

internal class GroupCalendarComponentCreateStatelessRowUpdateColumnSize(
    private val updateColumnSize: (Int) -> Unit,
    private val listState: LazyListState
) : suspend (CoroutineScope) -> Unit {
    /**
     * The count is read once per call, so it must be invoked again after scrolling or resizing to
     * stay current.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // Counts only items currently visible, so the reported column size changes with scroll
        // position and viewport width, not with list length.
        updateColumnSize(listState.layoutInfo.visibleItemsInfo.size)
    }
}
