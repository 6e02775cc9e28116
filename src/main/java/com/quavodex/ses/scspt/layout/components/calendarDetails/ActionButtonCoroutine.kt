/*
 * Forwards an action-button press to the view model with the button, the entry's parent and the
 * entry's URID, which is an empty string when null; an entry without a parent is ignored.
 */
package com.quavodex.ses.scspt.layout.components.calendarDetails

import com.quavodex.ses.scspt.layout.components.groupCalendar.GroupCalendarViewModel
import com.quavodex.ses.scspt.parser.generated_dtos.AppButton
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableRowCalendarEntry

internal class ActionButtonCoroutine(
    private val appTableRowCalendarEntry: AppTableRowCalendarEntry,
    private val viewModel: GroupCalendarViewModel,
    private val appButton: AppButton
) {
    operator fun invoke() {
        val base = appTableRowCalendarEntry.parent ?: return
        viewModel.onActionButtonClicked(appButton, base, appTableRowCalendarEntry.URID ?: "")
    }
}
