package com.quavodex.ses.scspt.utils

import androidx.navigation.NavBackStackEntry

interface AppDestination {
    val route: String
}

private val appDestinations: List<AppDestination>
    get() = listOf(
        Home, Modal, ModalFullScreen, PopOver, PopOverFullScreen, Register, Loading, Logout, Pin,
        ClientSelection, Deputy, Url, ShowReport, DatePicker, MonthPicker,
    )

/** Whether this entry shows one of the app's own destinations. */
fun NavBackStackEntry.isValidRoute(): Boolean = appDestinations.any { it.route == destination.route }
