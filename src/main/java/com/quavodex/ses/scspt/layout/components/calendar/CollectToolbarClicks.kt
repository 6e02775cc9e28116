/*
 * Starts a collector in the given scope that runs syncBottomSheetOnToolbarClick for every toolbar
 * click the view model emits.
 */
package com.quavodex.ses.scspt.layout.components.calendar

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@OptIn(ExperimentalMaterial3Api::class)
internal fun collectToolbarClicks(
    coroutineScope: CoroutineScope,
    viewModel: CalendarViewModel,
    bottomSheetState: SheetState,
    calendarDialogState: MutableState<Boolean>,
    isLargeScreen: Boolean
) {
    // The job is not kept, so collection ends only when coroutineScope is cancelled, and each call
    // adds another collector.
    viewModel.toolbarClickListener.onEach {
        syncBottomSheetOnToolbarClick(bottomSheetState, calendarDialogState, isLargeScreen)
    }.launchIn(coroutineScope)
}
