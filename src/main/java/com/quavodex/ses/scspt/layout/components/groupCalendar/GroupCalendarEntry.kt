/*
 * Holds one calendar entry for display: its source record, type and period, plus layout and
 * styling values. Level and isInterrupted are var, so they can be changed in place after the entry
 * is built.
 */
package com.quavodex.ses.scspt.layout.components.groupCalendar

import com.quavodex.ses.scspt.layout.components.calendar.Period
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableRowCalendarEntry

import androidx.compose.ui.graphics.Color

/**
 * The dto may be null, so an entry can exist without a source record.
 */
data class GroupCalendarEntry(
    val dto: AppTableRowCalendarEntry?,
    val type: EntryType,
    val period: Period,
    val label: String = "",
    var level: Int = 0,
    val total: Int = 1,
    val order: Int = 0,
    val spaceAbove: Int = 0,
    var isInterrupted: Boolean = false,
    val backgroundColor: Color? = null,
    val dotColor: Color? = null,
    val dotIcon: String? = null,
    val dotIconEdit: String? = null,
    val dotIconEditColor: Color? = null,
)
