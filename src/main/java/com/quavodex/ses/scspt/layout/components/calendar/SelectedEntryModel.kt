/*
 * Pairs a calendar entry row with its background model, either possibly null.
 */
package com.quavodex.ses.scspt.layout.components.calendar

import com.quavodex.ses.scspt.parser.generated_dtos.AppTableRowCalendarEntry

data class SelectedEntryModel(
    val dto: AppTableRowCalendarEntry?,
    val backgroundModel: CalendarBackgroundModel?
)
