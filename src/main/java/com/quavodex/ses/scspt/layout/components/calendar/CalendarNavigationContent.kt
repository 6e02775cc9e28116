/*
 * Wraps calendarNavigationPanel in a ColumnScope lambda so it can fill the content slot of a
 * column-based container such as calendarCard, passing every argument through unchanged.
 */
package com.quavodex.ses.scspt.layout.components.calendar

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

import com.quavodex.ses.scspt.layout.components.calendarNav.MonthPickerModel

/**
 * The returned lambda holds on to these arguments and calls the panel each time it is composed.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun calendarNavigationContent(
    updateToolbarTitle: Boolean,
    viewModel: CalendarViewModel,
    monthPickerModel: State<MonthPickerModel>,
    bottomSheetState: SheetState,
    calendarDialogState: MutableState<Boolean>
): @Composable ColumnScope.() -> Unit = {
    calendarNavigationPanel(
        updateToolbarTitle = updateToolbarTitle,
        viewModel = viewModel,
        monthPickerModel = monthPickerModel,
        bottomSheetState = bottomSheetState,
        calendarDialogState = calendarDialogState
    )
}
