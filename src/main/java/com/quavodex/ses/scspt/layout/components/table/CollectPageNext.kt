package com.quavodex.ses.scspt.layout.components.table

import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged

// Requests the next page whenever the first visible item index lies within the paging cache.
internal suspend fun AppTableComponent.collectPageNext(
    lazyGridStateState: LazyGridState,
    loadPageNextButton: () -> Unit,
) {
    // distinctUntilChanged keeps scroll frames at the same index from firing repeated loads; with
    // pagingCache 5, indexes 0 to 5 trigger.
    snapshotFlow { lazyGridStateState.firstVisibleItemIndex }
        .distinctUntilChanged()
        .collectLatest { firstVisibleIndex ->
            if (firstVisibleIndex <= pagingCache) {
                loadPageNextButton()
            }
        }
}
