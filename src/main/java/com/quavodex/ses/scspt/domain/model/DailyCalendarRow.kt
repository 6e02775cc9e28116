/*
 * One employee's calendar row, with nested entry lists, presence cells, and selected and clickable
 * flags.
 */
package com.quavodex.ses.scspt.domain.model

import com.quavodex.ses.scspt.parser.generated_dtos.AppStyleTypeSupport
import com.quavodex.ses.scspt.parser.generated_dtos.DAppInfoEmployee

data class DailyCalendarRow(
    val rowHeader: String,
    val entries: List<List<DailyCalendarEntry>>,
    val presenceEntries: List<DailyCalendarPresenceEntry>,
    val employee: DAppInfoEmployee,
    val isSelected: Boolean,
    val isClickable: Boolean
) {
    /**
     * Checks only the outer list, so entries = [[]] still returns true; a highlighted employee
     * returns true even with no entries.
     */
    fun hasEntriesOrHighlight() = entries.isNotEmpty() || isHighlighted

    /** The employee of the row is styled HIGHLIGHTED. */
    val isHighlighted: Boolean get() = AppStyleTypeSupport.AppStyleType.HIGHLIGHTED in employee.styles
}
