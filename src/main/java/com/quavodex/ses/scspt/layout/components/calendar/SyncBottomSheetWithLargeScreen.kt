/*
 * When the screen size changes, moves an open calendar picker between bottom sheet and dialog so
 * that it stays open in the form that fits; a closed picker stays closed.
 */
package com.quavodex.ses.scspt.layout.components.calendar

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState

@OptIn(ExperimentalMaterial3Api::class)
internal suspend fun syncBottomSheetWithLargeScreen(
    isLargeScreen: Boolean,
    bottomSheetState: SheetState,
    calendarDialogState: MutableState<Boolean>
) {
    if (isLargeScreen) {
        if (bottomSheetState.isVisible) {
            calendarDialogState.value = true
            bottomSheetState.hide()
        }
    } else {
        if (calendarDialogState.value) {
            calendarDialogState.value = false
            bottomSheetState.show()
        }
    }
}
