/*
 * Composable extension on A_2 that passes the view model, sheet state and month-picker flag
 * unchanged to the component's calendar navigation content. It adds no layout of its own.
 */
package com.quavodex.ses.scspt.layout.components.groupCalendar

import G.A_2
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

@Composable
private fun A_2.CreateGroupCalendarNavigation(
    component: GroupCalendarComponent,
    viewModel: GroupCalendarViewModel,
    bottomSheetState: SheetState,
    monthPickerDialogState: MutableState<Boolean>
) {
    component.CalendarNavigationContent(
        viewModel = viewModel,
        bottomSheetState = bottomSheetState,
        monthPickerDialogState = monthPickerDialogState
    )
}
