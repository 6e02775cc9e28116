/*
 * Wraps DailyCalendarViewModel.scrollConsumed as a () -> Unit that holds only the view model
 * reference.
 */
package com.quavodex.ses.scspt.layout.components.dailyCalendar

/**
 * Invoked to tell the view model that the pending scroll has been consumed.
 */
internal class DailyCalendarComponentCreateComponentScrollConsumed(private val viewModel: DailyCalendarViewModel) : Function0<Unit> {
    override fun invoke() = viewModel.scrollConsumed()
}
