/*
 * Click handler that bundles its fixed row and entry with the stored position into one Triple for
 * the callback.
 */
package com.quavodex.ses.scspt.layout.components.groupCalendar

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset

private class CreateEntriesRowClick(
    private val callback: (Triple<RowModel, GroupCalendarEntry, Offset>) -> Unit,
    private val row: RowModel,
    private val entry: GroupCalendarEntry,
    private val position: MutableState<Offset>
) : () -> Unit {
    override fun invoke() {
        // position.value is read when clicked, so the newest stored Offset is sent.
        callback(Triple(row, entry, position.value))
    }
}
