/*
 * Wraps a single selected entry model, which must not be null.
 */
package com.quavodex.ses.scspt.layout.components.calendarDetails

import com.quavodex.ses.scspt.layout.components.calendar.SelectedEntryModel

data class EntryDetailsModel(
    val selectedEntryModel: SelectedEntryModel,
)
