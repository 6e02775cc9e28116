/*
 * A flow collector that turns each emitted anchor key into a CalendarMode through
 * CalendarMode.Modes.fromValue and hands it to the callback.
 */
package com.quavodex.ses.scspt.layout.components.calendar

import com.quavodex.ses.scspt.domain.mapper.individualCalendar.CalendarMode
import kotlinx.coroutines.flow.FlowCollector

class CalendarModeCollector(
    private val onCalendarStateChange: (CalendarMode) -> Unit,
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        onCalendarStateChange(CalendarMode.Modes.fromValue(value))
    }
}
