package com.quavodex.ses.scspt.layout.components.calendarNav

import Q3.v_2
import V6.J_2
import app.ui.b4_2
import androidx.compose.foundation.layout.x
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.Dp
import com.quavodex.ses.scspt.R
import com.quavodex.ses.scspt.domain.model.accessibility.MonthPickerA11yModel
import com.quavodex.ses.scspt.layout.components.calendar.Period
import com.quavodex.ses.scspt.ui.compose.GLScope
import d0.i0_2
import ui.helpers.u
import p0.o_2

/**
 * Content of a month picker page: one entry per month followed by the Today button.
 */
internal class MonthPickerMonthsContent(
    private val component: MonthPickerComponent,
    private val yearState: i0_2<Int>,
    private val modelState: i0_2<MonthPickerModel>,
    private val callback: (MonthPickerModel) -> Unit,
    private val coroutineScope: J_2,
    private val pagerState: v_2,
    private val bottomSheetState: b4_2,
    private val dialogState: i0_2<Boolean>,
    private val boundaries: Period,
    private val page: Int,
    private val accessibility: MonthPickerA11yModel,
) {

    /**
     * Emits one column-wide cell per entry of component.monthsName, then the Today cell, so the
     * grid holds monthsName.size + 1 cells in that order.
     */
    @Composable
    operator fun invoke(scope: GLScope) {

        // Create an entry for each month
        for (monthIndex in component.monthsName.indices) {

            // Define the modifier for this entry
            val modifier = with(scope) { o_2.c.columns(columns = 1) }
                .x(
                    u(R.dimen.month_picker_box_size),
                    Dp.Unspecified
                )

            // Store the enable state for this month
            val isEnabled = component.isMonthEnabled(yearState.value, monthIndex, boundaries)
            // Whether this month is the selected one
            val isChecked = component.getMonthName(monthIndex) == component.getMonthName(modelState.value.month) && modelState.value.year == page

            // Call the function to create the month view
            component.CreateMonth(
                modifier = modifier,
                monthIndex = monthIndex,
                isChecked = isChecked,
                isEnabled = isEnabled,
                accessibility = accessibility,
                onMonthClick = remember(callback, modelState, page, monthIndex, coroutineScope, bottomSheetState, dialogState) {
                    // The keys make remember rebuild the handler whenever page, monthIndex or any
                    // captured state changes, so a click never acts on a stale page or month.
                    MonthPickerMonthClick(callback, modelState, page, monthIndex, coroutineScope, bottomSheetState, dialogState)
                },
            )
        }

        // Call the function to create the today button
        component.CreateTodayButton(
            modifier = with(scope) { o_2.c.columns(columns = 1) },
            onTodayClick = remember(yearState, modelState, callback, coroutineScope, pagerState, bottomSheetState, dialogState) {
                // Keyed on yearState and pagerState as well, so the Today handler is rebuilt if
                // either state object is replaced.
                MonthPickerTodayClick(
                    yearState,
                    modelState,
                    callback,
                    coroutineScope,
                    pagerState,
                    bottomSheetState,
                    dialogState
                )
            }
        )
    }
}
