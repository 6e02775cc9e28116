/*
 * Carries a day index, week entries and a period, all defaulting to null; emptyView is nullable
 * yet has no default.
 */
package com.quavodex.ses.scspt.layout.components.calendarDetails

import com.quavodex.ses.scspt.domain.mapper.individualCalendar.Month
import com.quavodex.ses.scspt.layout.components.calendar.Period
import com.quavodex.ses.scspt.parser.generated_dtos.DAppTableEmptyInfo

data class DetailModel(
    val dayIndex: Int? = null,
    val entryList: List<Month.Week.Entry>? = null,
    val period: Period? = null,
    val emptyView: DAppTableEmptyInfo?,
)
