/*
 * Holds a timetable's segments in an immutable list for display.
 */
package com.quavodex.ses.scspt.domain.model.flexibleCalendar

import com.quavodex.ses.scspt.ui.compose.ImmutableList

data class TimeTableUIModel(
    val segmentList: ImmutableList<Segment>,
)
