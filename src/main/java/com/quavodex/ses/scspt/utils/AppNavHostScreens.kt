package com.quavodex.ses.scspt.utils

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.quavodex.ses.scspt.layout.components.calendarNav.MonthPickerComponent
import com.quavodex.ses.scspt.ui.datePicker.DatePickerComponent
import com.quavodex.ses.scspt.ui.datePicker.DatePickerViewModel
import java.util.Calendar

/*
 * The picker destinations of AppNavHostGraph. Each reads its route arguments from the back stack
 * entry that owns it (the LocalViewModelStoreOwner inside a destination).
 */

@Composable
private fun currentEntry(): NavBackStackEntry? = LocalViewModelStoreOwner.current as? NavBackStackEntry

/** The month picker: the picked month goes back to the screen that opened it as "date". */
@OptIn(ExperimentalMaterial3Api::class)
class MonthPickerBottomSheet {
    @Composable
    fun CreateMonthPickerBottomSheet(navController: NavHostController) {
        // Null when the owner is not a back stack entry. Then every argument falls back to the
        // current date.
        val args = currentEntry()?.arguments
        val calendar = Calendar.getInstance()
        ModalBottomSheet(
            onDismissRequest = { navController.popBackStack() },
            sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
        ) {
            MonthPickerComponent().CreateMonthPicker(
                year = args?.getString(Args.Picker.YEAR)?.toIntOrNull() ?: calendar.get(Calendar.YEAR),
                month = args?.getString(Args.Picker.MONTH)?.toIntOrNull() ?: calendar.get(Calendar.MONTH),
                isFullScreen = false,
            )
        }
    }
}

/**
 * The date picker: the picked day goes back to the screen that opened it as "date". The route
 * carries the selected day in epoch milliseconds and an optional range "from..to".
 */
@OptIn(ExperimentalMaterial3Api::class)
class DatePickerBottomSheet {
    @Composable
    fun CreateDatePickerBottomSheet(navController: NavHostController) {
        val args = currentEntry()?.arguments
        // The view model is scoped to this destination's back stack entry and receives the picked
        // date.
        val viewModel: DatePickerViewModel = hiltViewModel()
        val selected = args?.getString(Args.Picker.SELECTED_DATE)?.toLongOrNull()
        // Only two numeric parts make a range: "100..200" gives 100..200. A missing argument, a
        // non-numeric part or a third part gives null, which means no bounds.
        val range = args?.getString(Args.Picker.RANGE)?.split("..")?.mapNotNull { it.toLongOrNull() }
            ?.takeIf { it.size == 2 }?.let { it[0]..it[1] }
        ModalBottomSheet(
            onDismissRequest = { navController.popBackStack() },
            sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
        ) {
            DatePickerComponent.Content(
                DatePickerComponent.DatePickerConfig(
                    calendar = Calendar.getInstance().apply { selected?.let { timeInMillis = it } },
                    minMaxMs = range,
                    headlineTitle = "",
                    showLabels = false,
                    startWithMonthCalendar = true,
                    showPreviousNextButtons = true,
                    selectableYearRange = null,
                    initialSelectedDateMs = selected,
                    onDatePicked = viewModel::setDate,
                )
            )
        }
    }
}
