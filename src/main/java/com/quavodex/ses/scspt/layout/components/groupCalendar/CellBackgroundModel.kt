package com.quavodex.ses.scspt.layout.components.groupCalendar

import P6.b_2

/**
 * One cell of an employee row; todayBorder is off unless set.
 */
data class CellBackgroundModel(
    val date: Long,
    val backgroundImage: Int?,
    val backgroundColor: Int?,
    val entries: b_2<GroupCalendarEntry>,
    val remainingVacation: GroupCalendarEntry?,
    val todayBorder: Boolean = false,
)
