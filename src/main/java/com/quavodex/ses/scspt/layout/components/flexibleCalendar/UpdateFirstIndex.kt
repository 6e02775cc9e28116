package com.quavodex.ses.scspt.layout.components.flexibleCalendar

import androidx.compose.runtime.State

/** Propagates first index updates to the ViewModel. */
internal suspend fun updateFirstIndex(
    firstIndexDelegate: State<Int>,
    viewModel: FlexibleCalendarViewModel
) {
    // Reads the delegate once, so the view model receives a single snapshot value.
    val firstIndex: Int = firstIndexDelegate.value
    viewModel.updateFirstIndex(firstIndex)
}
