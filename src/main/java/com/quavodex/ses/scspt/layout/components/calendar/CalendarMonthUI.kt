/*
 * Month-view calendar state holding the shared type and header, plus month models keyed by Int.
 */
package com.quavodex.ses.scspt.layout.components.calendar

import com.quavodex.ses.scspt.domain.mapper.individualCalendar.CalendarType

data class CalendarMonthUI(
    override val type: CalendarType,
    override val header: List<HeaderModel>,
    val months: Map<Int, MonthModel>,
) : CalendarUIState
