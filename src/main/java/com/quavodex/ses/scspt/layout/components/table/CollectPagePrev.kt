package com.quavodex.ses.scspt.layout.components.table

import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged

// Requests the previous page once the last visible item comes within the paging cache of the end.
internal suspend fun AppTableComponent.collectPagePrev(
    lazyGridStateState: LazyGridState,
    loadPagePrevButton: () -> Unit,
) {
    // Tracks the count too, so an appended page re-checks the threshold even if the last index
    // stays put.
    snapshotFlow {
        lazyGridStateState.layoutInfo.totalItemsCount to
                lazyGridStateState.layoutInfo.visibleItemsInfo.lastOrNull()?.index
    }.distinctUntilChanged().collectLatest { (totalItemsCount, last) ->
        if ((last ?: Int.MIN_VALUE) >= totalItemsCount - pagingCache) {
            loadPagePrevButton()
        }
    }
}
