/*
 * Adapts DailyCalendarViewModel.loadMore to a plain () -> Unit, so it can be passed wherever such
 * a callback is expected.
 */
package com.quavodex.ses.scspt.layout.components.dailyCalendar

/**
 * Forwards to the view model's loadMore each time it is invoked, with no paging check of its own.
 */
internal class DailyCalendarComponentCreateComponentLoadMore(private val receiver: DailyCalendarViewModel) : Function0<Unit> {
    override fun invoke() = receiver.loadMore()
}
