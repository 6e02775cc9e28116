/*
 * Toolbar toggle that takes the first matching case in order. If e() is true or the dialog flag is
 * set, the flag is cleared and d() awaited. Otherwise large screens raise the flag and others
 * await g().
 */
package com.quavodex.ses.scspt.layout.components.groupCalendar

import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState

internal suspend fun CreateGroupCalendarSheetToggle(
    bottomSheetState: SheetState,
    monthPickerDialogState: MutableState<Boolean>,
    largeScreen: Boolean
) {
    when {
        bottomSheetState.e() -> {
            monthPickerDialogState.value = false
            bottomSheetState.d()
        }

        monthPickerDialogState.value -> {
            monthPickerDialogState.value = false
            bottomSheetState.d()
        }

        largeScreen -> monthPickerDialogState.value = true
        else -> bottomSheetState.g()
    }
}
