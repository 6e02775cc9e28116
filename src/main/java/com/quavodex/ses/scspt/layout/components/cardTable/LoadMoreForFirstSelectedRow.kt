/*
 * Brings the selected date into view: it picks an index, awaits loadMore with a forced scroll,
 * then launches the scroll in the given scope, so it must run inside a coroutine.
 */
package com.quavodex.ses.scspt.layout.components.cardTable

import lazylist.LazyListState
import ref.Ref
import coroutines.CoroutineScope
import coroutines.launch
import com.quavodex.ses.scspt.domain.model.cardTable.CardTableModel
import com.quavodex.ses.scspt.domain.model.cardTable.DateItemModel
import com.quavodex.ses.scspt.ui.compose.StableVal

/**
 * Throws NoSuchElementException when no date is selected, because first finds no matching row.
 */
suspend inline fun CardTableComponent.loadMoreForFirstSelectedRow(
    scope: CoroutineScope,
    dateItems: List<DateItemModel>,
    isCompact: Boolean,
    requestItemPointLabel: Ref<String>,
    viewModel: StableVal<CardTableViewModel>,
    state: CardTableModel,
    listState: LazyListState
) {

    // Dates are grouped in rows of five; the first row holding a selected date is used
    val selectedDate = dateItems
        .chunked(5)
        .first { it.any { it.isSelected } }
        .first()
    // Compact layouts use the selected date itself, while others use the first date of its row;
    // for example, a selection at 7 lies in row 5 to 9 and gives index 5.
    val index = (if (isCompact) dateItems.indexOfFirst { it.isSelected } else dateItems.indexOf(selectedDate))

    loadMore(
        dateItems = dateItems,
        firstVisibleItemIndex = index,
        isCompactLayout = isCompact,
        isForceScroll = true,
        requestItemPointLabel = requestItemPointLabel,
        viewModel = viewModel,
        state = state
    )
    scope.launch {
        scrollToDateItem(listState, index)
    }
}
