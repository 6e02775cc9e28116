package com.quavodex.ses.scspt.layout.components.calendar

import androidx.compose.runtime.State

/**
 * The base title is always set. The landscape title is set only when the flag asks for it.
 */
internal fun updateToolbarTitle(
    viewModel: CalendarViewModel,
    updateToolbarTitle: Boolean,
    calendarMonthContainerState: State<CalendarMonthContainer>
) {
    viewModel.updateTitle(calendarMonthContainerState.value.toolBarTitle)

    if (updateToolbarTitle) {
        viewModel.updateLandscapeToolBarTitle()
    }
}
