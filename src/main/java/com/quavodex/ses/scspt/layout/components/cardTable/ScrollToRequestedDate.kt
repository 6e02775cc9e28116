/*
 * Jumps the list to the index held in the point label state, and leaves the list where it is when
 * that value is null.
 */
package com.quavodex.ses.scspt.layout.components.cardTable

import holder.PointLabelState
import lazylist.LazyListState

internal suspend fun scrollToRequestedDate(
    requestItemPointLabel: PointLabelState,
    listState: LazyListState
) {
    (requestItemPointLabel.value as Int?)?.let { index ->
        listState.scrollToItem(index, 0)
    }
}
