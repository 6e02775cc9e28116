/*
 * The hasNextPage flag is fixed at construction, so when the paging state changes, a new instance
 * is needed to reflect it.
 */
package com.quavodex.ses.scspt.layout.components.dailyCalendar

/**
 * Loading more only happens when a next page exists and a callback is present; otherwise invoke
 * does nothing.
 */
internal class DailyCalendarComponentCreateEmployeeLoadMore(private val hasNextPage: Boolean,private val onLoadMore: (() -> Unit)?) : Function0<Unit> {
    override fun invoke() {
        if (hasNextPage) {
            onLoadMore?.invoke()
        }
    }
}
