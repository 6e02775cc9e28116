/*
 * Describes one calendar cell; EmployeeModel returns remainingVacation's label as the balance, or
 * an empty string if it is missing, and hides the cell if any entry is DISABLED.
 */
package com.quavodex.ses.scspt.layout.components.groupCalendar

import kotlinx.collections.immutable.ImmutableList

data class CellBackgroundModel(
    val date: Long,
    val backgroundImage: Int?,
    val backgroundColor: Int?,
    val entries: ImmutableList<GroupCalendarEntry>,
    val remainingVacation: GroupCalendarEntry?,
    val todayBorder: Boolean = false,
)
