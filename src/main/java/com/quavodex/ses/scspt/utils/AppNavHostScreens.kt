package com.quavodex.ses.scspt.utils

import android.os.Bundle
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.quavodex.ses.scspt.layout.components.calendarNav.MonthPickerComponent
import com.quavodex.ses.scspt.ui.datePicker.DatePickerComponent
import com.quavodex.ses.scspt.ui.datePicker.DatePickerViewModel
import com.quavodex.ses.scspt.ui.home.HomeScreen
import com.quavodex.ses.scspt.ui.register.loading.LoadingScreen
import com.quavodex.ses.scspt.ui.register.loading.LoadingViewModel
import com.quavodex.ses.scspt.ui.showReport.ShowReportScreen
import java.net.URLDecoder
import java.nio.charset.StandardCharsets
import java.util.Calendar

/*
 * The destinations of AppNavHostGraph. Each reads its route arguments from the back stack entry
 * that owns it (the LocalViewModelStoreOwner inside a destination).
 */

@Composable
private fun currentEntry(): NavBackStackEntry? = LocalViewModelStoreOwner.current as? NavBackStackEntry

private fun Bundle?.decodedTitle(): String =
    URLDecoder.decode(this?.getString(Args.TITLE) ?: " ", StandardCharsets.UTF_8.toString())

/** The loading route: signs in and then opens the PIN registration, the client selection or home. */
@Composable
fun AppNavigation(navigationCallback: (String) -> Unit) {
    val isFirstTime = currentEntry()?.arguments?.getString(Args.Loading.isFirstTimeArg).toBoolean()
    val viewModel: LoadingViewModel = hiltViewModel()
    // Set before the effect starts, so onLaunched sees the flag on first launch.
    viewModel.setIsFirstTime(isFirstTime)
    LaunchedEffect(Unit) {
        loadingInitEffect(viewModel)
    }
    LoadingScreen(viewModel, navigationCallback)
}

/** The home route: the frame area (screenType 0) or a view opened from it. */
class HomeView {
    @Composable
    fun CreateHomeScreen(navController: NavHostController) {
        val entry = currentEntry() ?: return
        val args = entry.arguments
        HomeScreen.CreateHomeScreen(
            args?.getInt(Args.Home.SCREEN_TYPE) ?: ScreenType.Home.HOME,
            args?.getString(Args.Home.VIEW_UUID)?.takeIf { it != "null" },
            args?.getString(Args.Home.TARGET_UUID)?.takeIf { it != "null" },
            entry.id,
        )
        InstallPopOverComposition(entry, navController)
    }
}

/** A view shown as a modal dialog. */
class ModalScreen {
    @Composable
    fun CreateModalScreen(navController: NavHostController) {
        val entry = currentEntry() ?: return
        HomeScreen.CreateHomeScreen(ScreenType.Home.MODAL, entry.arguments?.getString(Args.Home.VIEW_UUID), null, entry.id)
        InstallPopOverComposition(entry, navController)
    }
}

/** A view shown as a full-screen modal in the main navigation. */
class ModalFullScreenView {
    @Composable
    fun CreateModalFullScreen(navController: NavHostController) {
        val entry = currentEntry() ?: return
        HomeScreen.CreateHomeScreen(ScreenType.Home.MODAL, entry.arguments?.getString(Args.Home.VIEW_UUID), null, entry.id)
        InstallPopOverComposition(entry, navController)
    }
}

/** A view shown as a pop-over at its target. */
class PopOverScreen {
    @Composable
    fun CreatePopOverScreen() {
        val entry = currentEntry() ?: return
        val args = entry.arguments
        HomeScreen.CreateHomeScreen(ScreenType.Home.POPOVER, args?.getString(Args.Home.VIEW_UUID), args?.getString(Args.Home.TARGET_UUID), entry.id)
    }
}

/** A pop-over shown over the whole screen, as on narrow screens. */
class PopOverFullScreenView {
    @Composable
    fun CreatePopOverFullScreen() {
        val entry = currentEntry() ?: return
        HomeScreen.CreateHomeScreen(ScreenType.Home.POPOVER, entry.arguments?.getString(Args.Home.VIEW_UUID), null, entry.id, true)
    }
}

/** The report of a table's download. */
class ShowReportView {
    @Composable
    fun CreateShowReport() {
        val args = currentEntry()?.arguments
        ShowReportScreen().CreateShowReportScreen(args.decodedTitle(), args?.getString(Args.Home.VIEW_UUID) ?: "")
    }
}

/** The month picker: the picked month goes back to the screen that opened it as "date". */
@OptIn(ExperimentalMaterial3Api::class)
class MonthPickerBottomSheet {
    @Composable
    fun CreateMonthPickerBottomSheet(navController: NavHostController) {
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
        val viewModel: DatePickerViewModel = hiltViewModel()
        val selected = args?.getString(Args.Picker.SELECTED_DATE)?.toLongOrNull()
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
