/*
 * Turns a button press into a callable object whose invoke starts a coroutine on the given scope
 * and runs an ActionButtonCoroutine built from the same entry, view model and button.
 */
package com.quavodex.ses.scspt.layout.components.calendarDetails

import com.quavodex.ses.scspt.layout.components.groupCalendar.GroupCalendarViewModel
import com.quavodex.ses.scspt.parser.generated_dtos.AppButton
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableRowCalendarEntry
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ActionButtonClick(
    private val composableScope: CoroutineScope,
    private val appTableRowCalendarEntry: AppTableRowCalendarEntry,
    private val viewModel: GroupCalendarViewModel,
    private val appButton: AppButton
) {
    operator fun invoke() {
        // launch returns at once, so invoke does not wait; the body runs later and stops if the
        // scope is cancelled.
        composableScope.launch {
            ActionButtonCoroutine(
                appTableRowCalendarEntry,
                viewModel,
                appButton
            )()
        }
    }
}
