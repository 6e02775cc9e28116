/*
 * Supplies the current paging status as a no-argument function, so snapshotFlow can read the state
 * and track its changes.
 */
package com.quavodex.ses.scspt.layout.components.flexibleCalendar

import com.quavodex.ses.scspt.core.PagingStatus

import androidx.compose.runtime.MutableState

/** Reads current load-more status directly inside snapshotFlow. */
internal class LoadMoreStatusGetter(
    private val loadMore: MutableState<PagingStatus>
) : () -> PagingStatus {
    override fun invoke(): PagingStatus = loadMore.value
}
