/*
 * Says whether to load another page: never without more pages, always under 30 loaded children,
 * otherwise only once the threshold row is among the grid's visible items.
 */
package com.quavodex.ses.scspt.layout.components.table

import androidx.compose.foundation.lazy.grid.LazyGridState
import com.quavodex.ses.scspt.domain.model.TableDataUIModel

private class LoadMoreCheck(
    private val state: TableDataUIModel,
    private val size: Int,
    private val lazyGridStateState: LazyGridState,
) : () -> Boolean {
    override fun invoke(): Boolean = if (!state.hasMorePages) {
        false
    } else if (state.children.size < 30) {
        true
    } else {
        // Size 100 gives index 60; size 40 gives 0, raised to 15.
        val thresholdIndex = (size - 40).coerceAtLeast(15)
        val thresholdUuid = state.children.getOrNull(thresholdIndex)?.value?.uuid
        if (thresholdUuid != null) {
            lazyGridStateState.layoutInfo.visibleItemsInfo.any {
                it.key == thresholdUuid
            }
        } else {
            true
        }
    }
}
