/*
 * Fills a lazy list with the selected rows, one item per row, each drawn by SelectedRowItem with
 * the shared list state and click handler.
 */
package com.quavodex.ses.scspt.layout.components.dailyCalendar

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.quavodex.ses.scspt.domain.model.DailyCalendarRow
import composition.ComposableLambda
import lazylist.LazyListScope
import lazylist.LazyListState

class SelectedRowsScope(
    private val rows: List<DailyCalendarRow>,
    private val verticalListState: LazyListState,
    private val onClick: (DailyCalendarRow, Pair<Int, Int>) -> Unit
) : Function1<LazyListScope, Unit> {
    override fun invoke(scope: LazyListScope) {
        val content: @Composable LazyItemScope.(Int) -> Unit = { index ->
            SelectedRowItem(rows, verticalListState, onClick, index)
        }
        // Since the key is null, items are tracked by position, and the content-type lambda
        // returns null for every index.
        scope.items(
            count = rows.size,
            key = null,
            contentType = ItemContentTypeLambda(rows),
            itemContent = ComposableLambda(-1091073711, content, true)
        )
    }
}
