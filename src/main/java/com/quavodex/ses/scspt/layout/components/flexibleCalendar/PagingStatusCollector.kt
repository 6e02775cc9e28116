/*
 * Reacts to each paging status: Next and Prev ask the view model for the following or preceding
 * page, and every other status is only logged.
 */
package com.quavodex.ses.scspt.layout.components.flexibleCalendar

import com.quavodex.ses.scspt.core.PagingStatus

import kotlinx.coroutines.flow.FlowCollector

import timber.log.Timber

/** Collects paging status updates and triggers pagination events when needed. */
internal class PagingStatusCollector<T>(
    private val viewModel: FlexibleCalendarViewModel
) : FlowCollector<PagingStatus> {
    /**
     * The collector keeps no state of its own, so each Next or Prev it receives calls the view
     * model again.
     */
    override suspend fun emit(value: PagingStatus) {
        when (value) {
            PagingStatus.Loading -> Timber.d("PagingStatus - new status is Loading")
            PagingStatus.Next -> {
                Timber.d("PagingStatus - Next page loading")
                viewModel.loadNextPage()
            }
            PagingStatus.Prev -> {
                Timber.d("PagingStatus - Previous page loading")
                viewModel.loadPrevPage()
            }
            PagingStatus.Ready -> Timber.d("PagingStatus - new status is Ready")
            PagingStatus.Loaded -> Timber.d("PagingStatus - new status is Loaded")
        }
    }
}
