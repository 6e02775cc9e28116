/*
 * Turns changes to the load-more state into a flow and passes each status to
 * PagingStatusCollector, which starts page loads on the view model.
 */
package com.quavodex.ses.scspt.layout.components.flexibleCalendar

import com.quavodex.ses.scspt.core.PagingStatus

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow

import Y6.x0_2

internal suspend fun observeLoadMore(
    loadMore: MutableState<PagingStatus>,
    viewModel: FlexibleCalendarViewModel
) {
    x0_2.j(snapshotFlow(LoadMoreStatusGetter(loadMore)))
        .collect(PagingStatusCollector<Any?>(viewModel))
}
