/*
 * Suspend action that applies a fixed year to the view model and then a fixed month, in that
 * order.
 */
package com.quavodex.ses.scspt.layout.components.calendarNav

import kotlinx.coroutines.CoroutineScope

private class CreateMonthPickerChangeYearMonth(

    private val viewModel: MonthPickerViewModel,
    private val year: Int,
    private val month: Int

) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(data : CoroutineScope) {
    viewModel.changeYear(year)
    viewModel.changeMonth(month)
}
}
