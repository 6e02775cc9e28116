/*
 * Collects the view model's toolbar click flow in the receiving scope and runs the sheet toggle
 * for each emission. It uses the sheet state, flag and screen size passed in at launch.
 */
package com.quavodex.ses.scspt.layout.components.groupCalendar

import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

private fun CoroutineScope.CreateGroupCalendarToolbarEffect(
    viewModel: GroupCalendarViewModel,
    bottomSheetState: SheetState,
    monthPickerDialogState: MutableState<Boolean>,
    largeScreen: Boolean
) {
    // onEach suspends per click, so each toggle ends before the next begins; cancelling the scope
    // stops collection.
    viewModel.toolbarClickListener.onEach {
        CreateGroupCalendarSheetToggle(
            bottomSheetState = bottomSheetState,
            monthPickerDialogState = monthPickerDialogState,
            largeScreen = largeScreen
        )
    }.launchIn(this)
}
