/*
 * Toggles the calendar picker on a toolbar click: an open sheet or dialog is closed; otherwise the
 * dialog opens on large screens and the sheet opens elsewhere.
 */
package com.quavodex.ses.scspt.layout.components.calendar

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState

@OptIn(ExperimentalMaterial3Api::class)
internal suspend fun syncBottomSheetOnToolbarClick(
    bottomSheetState: SheetState,
    calendarDialogState: MutableState<Boolean>,
    isLargeScreen: Boolean
) {
    when {
        bottomSheetState.isVisible -> {
            calendarDialogState.value = false
            bottomSheetState.hide()
        }

        // Hides the sheet as well as clearing the dialog flag, so that both end closed.
        calendarDialogState.value -> {
            calendarDialogState.value = false
            bottomSheetState.hide()
        }

        isLargeScreen -> {
            calendarDialogState.value = true
        }

        else -> {
            bottomSheetState.show()
        }
    }
}
