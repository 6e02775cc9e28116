/*
 * Shows a Material date picker driven by a DatePickerConfig. Content remembers a DatePickerState
 * seeded from the config and limits which days and years can be chosen. An effect keyed on that
 * state forwards later selections to onDatePicked. The DatePicker is then drawn with a title and
 * headline only when the config asks for labels.
 */
package com.quavodex.ses.scspt.ui.datePicker

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerDefaults
import androidx.compose.material3.DisplayMode
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SelectableDates
import androidx.compose.material3.Text
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.quavodex.ses.scspt.model.testId
import java.util.Calendar
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filterNotNull

/**
 * The calendar shown by the date input's dialog and by the date_picker route. Dates are epoch
 * milliseconds in UTC, as the material date picker gives them.
 */
@OptIn(ExperimentalMaterial3Api::class)
object DatePickerComponent {

    /**
     * A null minMaxMs lets any day be chosen. A null selectableYearRange lets any year be chosen
     * and falls back to the default year range. A null initialSelectedDateMs starts with nothing
     * selected and opens the month of calendar.
     */
    data class DatePickerConfig(
        val calendar: Calendar,
        val minMaxMs: LongRange?,
        val headlineTitle: String,
        val showLabels: Boolean,
        val startWithMonthCalendar: Boolean,
        val showPreviousNextButtons: Boolean,
        val selectableYearRange: IntRange?,
        val initialSelectedDateMs: Long?,
        val onDatePicked: (Long) -> Unit,
    )

    @Composable
    fun Content(config: DatePickerConfig) {
        /**
         * The first month shown is the selected day's month, or the calendar's own time when
         * nothing is selected. Because the state is remembered, later changes to the config do not
         * reset it.
         */
        val state = rememberDatePickerState(
            initialSelectedDateMillis = config.initialSelectedDateMs,
            initialDisplayedMonthMillis = config.initialSelectedDateMs ?: config.calendar.timeInMillis,
            yearRange = config.selectableYearRange ?: DatePickerDefaults.YearRange,
            initialDisplayMode = DisplayMode.Picker,
            selectableDates = object : SelectableDates {
                // LongRange is inclusive at both ends. With 0..86_400_000, the day at 86_400_000
                // can be chosen and the day at 86_400_001 cannot.
                override fun isSelectableDate(utcTimeMillis: Long) = config.minMaxMs?.contains(utcTimeMillis) ?: true
                override fun isSelectableYear(year: Int) = config.selectableYearRange?.contains(year) ?: true
            },
        )
        // Every day picked in the calendar is handed on (not the initial selection); the caller
        // decides when it counts.
        LaunchedEffect(state) {
            // snapshotFlow emits the current value as soon as collection starts, and drop(1)
            // discards it. It also skips a value equal to the one before, so tapping the same day
            // again sends nothing. A cleared selection (null) is filtered out.
            snapshotFlow { state.selectedDateMillis }.drop(1).filterNotNull().collect(config.onDatePicked)
        }
        /**
         * With showModeToggle false, the picker stays in DisplayMode.Picker and the user cannot
         * switch to typed input.
         */
        DatePicker(
            state = state,
            modifier = Modifier.testId("datePicker"),
            title = if (config.showLabels) {
                { Text(config.headlineTitle, Modifier.padding(start = 24.dp, end = 12.dp, top = 16.dp)) }
            } else null,
            // The compact month calendar leaves out the headline with the picked date.
            headline = if (config.showLabels && !config.startWithMonthCalendar) {
                { DatePickerDefaults.DatePickerHeadline(state.selectedDateMillis, state.displayMode, DatePickerDefaults.dateFormatter(), Modifier.padding(start = 24.dp, end = 12.dp, bottom = 12.dp)) }
            } else null,
            showModeToggle = false,
        )
    }
}
