/*
 * Scrolls to a pending target index once paging is Loaded or Ready, then tells the view model the
 * index was consumed.
 */
package com.quavodex.ses.scspt.layout.components.flexibleCalendar

import com.quavodex.ses.scspt.core.PagingStatus

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

import kotlinx.coroutines.delay

/** Applies deferred move-to-index scrolling after loading completes. */
internal suspend fun scrollToMoveIndex(
    loadMore: MutableState<PagingStatus>,
    moveToIndexDelegate: State<Number?>,
    lazyListState: LazyListState,
    viewModel: FlexibleCalendarViewModel
) {
    // Any other status, such as Loading, Next or Prev, leaves the request pending for a later
    // call.
    if (loadMore.value != PagingStatus.Loaded && loadMore.value != PagingStatus.Ready) {
        return
    }

    // A null or negative index means no scroll is requested.
    val targetIndex = (moveToIndexDelegate.value ?: return).toInt()
    if (targetIndex < 0) {
        return
    }

    lazyListState.scrollToItem(targetIndex, 0)
    viewModel.indexConsumed()
    delay(300)
    lazyListState.scrollToItem(targetIndex, 0)
}
