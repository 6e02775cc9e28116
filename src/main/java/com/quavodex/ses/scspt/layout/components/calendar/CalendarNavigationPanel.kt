/*
 * Exposes CalendarComponent.CalendarNavigationContent as a ColumnScope extension, so the lambda
 * built by calendarNavigationContent can call it.
 */
package com.quavodex.ses.scspt.layout.components.calendar

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

import com.quavodex.ses.scspt.layout.components.calendarNav.MonthPickerModel

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun ColumnScope.calendarNavigationPanel(
    updateToolbarTitle: Boolean,
    viewModel: CalendarViewModel,
    monthPickerModel: State<MonthPickerModel>,
    bottomSheetState: SheetState,
    calendarDialogState: MutableState<Boolean>
) {
    // Arguments are passed by position, so their order must match the parameter order of
    // CalendarComponent.CalendarNavigationContent.
    CalendarComponent.CalendarNavigationContent(
        updateToolbarTitle,
        viewModel,
        monthPickerModel,
        bottomSheetState,
        calendarDialogState
    )
}
