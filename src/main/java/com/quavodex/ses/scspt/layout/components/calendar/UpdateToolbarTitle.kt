/*
 * Copies the calendar's toolbar title into the view model, and also refreshes the landscape title
 * when the updateToolbarTitle flag is set.
 */
package com.quavodex.ses.scspt.layout.components.calendar

import com.quavodex.ses.scspt.domain.mapper.individualCalendar.IndividualCalendar
import androidx.compose.runtime.State

internal fun updateToolbarTitle(
    viewModel: CalendarViewModel,
    updateToolbarTitle: Boolean,
    calendarMonthContainerState: State<IndividualCalendar>
) {
    viewModel.updateTitle(calendarMonthContainerState.value.toolBarTitle)

    if (updateToolbarTitle) {
        viewModel.updateLandscapeToolBarTitle()
    }
}
