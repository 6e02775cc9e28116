/*
 * Handles an entry-container tap by running the optional callback, then, if the entry has a
 * parent, passing that parent and the URID (empty when null) to the view model.
 */
package com.quavodex.ses.scspt.layout.components.calendarDetails

import com.quavodex.ses.scspt.layout.components.groupCalendar.GroupCalendarViewModel
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableRowCalendarEntry

internal class EntryContainerClick(
    private val onEntryClicked: (() -> Unit)?,
    private val appTableRowCalendarEntry: AppTableRowCalendarEntry,
    private val viewModel: GroupCalendarViewModel
) {
    operator fun invoke() {
        onEntryClicked?.invoke()
        val base = appTableRowCalendarEntry.parent ?: return
        viewModel.onEntryContainerClicked(base, appTableRowCalendarEntry.URID ?: "")
    }
}
