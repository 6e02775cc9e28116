/*
 * Sealed contract giving month and week calendar states a common type and header.
 */
package com.quavodex.ses.scspt.layout.components.calendar

import com.quavodex.ses.scspt.domain.mapper.individualCalendar.CalendarType

sealed interface CalendarUIState {
    val type: CalendarType
    val header: List<HeaderModel>
}
