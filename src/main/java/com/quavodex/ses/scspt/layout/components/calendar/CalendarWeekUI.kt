/*
 * Week-view calendar state holding the shared type and header, plus week models keyed by Int.
 */
package com.quavodex.ses.scspt.layout.components.calendar

import com.quavodex.ses.scspt.domain.mapper.individualCalendar.CalendarType

data class CalendarWeekUI(
    override val type: CalendarType,
    override val header: List<HeaderModel>,
    val weeks: Map<Int, WeekModel>
) : CalendarUIState
