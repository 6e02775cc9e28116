/*
 * Handles a click on an entry. It runs the optional callback, forwards the row and entry to the
 * view model, and then stores a non-null offset for relocateIntoView to consume.
 */
package com.quavodex.ses.scspt.layout.components.groupCalendar

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset

class RowClickHandler(
    private val onRowClicked: (() -> Unit)?,
    private val viewModel: GroupCalendarViewModel,
    private val bringIntoViewRequester: MutableState<Offset?>
) : (Triple<RowModel, GroupCalendarEntry, Offset?>) -> Unit {
    override fun invoke(clickParameter: Triple<RowModel, GroupCalendarEntry, Offset?>) {
        onRowClicked?.invoke()
        viewModel.onEntryClicked(clickParameter.first, clickParameter.second)
        // A null offset leaves any earlier pending request in place.
        clickParameter.third?.let { offset ->
            bringIntoViewRequester.value = offset
        }
    }
}
