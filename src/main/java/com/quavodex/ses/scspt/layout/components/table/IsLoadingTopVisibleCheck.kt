package com.quavodex.ses.scspt.layout.components.table

import androidx.compose.foundation.lazy.grid.LazyGridState

/**
 * Reports whether the grid is scrolled exactly to the top while a next page can still be
 * requested.
 */
private class IsLoadingTopVisibleCheck(
    private val lazyGridStateState: LazyGridState,
    private val isNextButtonEnabled: Boolean,
) : () -> Boolean {
    override fun invoke(): Boolean {
        // The first item is visible and scrolled fully to the top
        val isTopVisible = lazyGridStateState.layoutInfo.visibleItemsInfo.any {
            // Offset 0 means the first item is not partly scrolled away.
            it.index == 0 && it.offset.y == 0
        }
        return isNextButtonEnabled && isTopVisible
    }
}
