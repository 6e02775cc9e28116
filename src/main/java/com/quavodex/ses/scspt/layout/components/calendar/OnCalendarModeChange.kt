/*
 * Builds a callback that passes each newly selected calendar mode to the view model.
 */
package com.quavodex.ses.scspt.layout.components.calendar

import com.quavodex.ses.scspt.domain.mapper.individualCalendar.CalendarMode

internal fun onCalendarModeChange(viewModel: CalendarViewModel): (CalendarMode) -> Unit = { newMode ->
    viewModel.updateCalendarMode(mode = newMode)
}
