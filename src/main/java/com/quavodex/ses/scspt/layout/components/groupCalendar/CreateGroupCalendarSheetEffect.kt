/*
 * Suspending effect that first reconciles the sheet with the month-picker dialog by screen size,
 * then syncs the expansion flag with orientation. On large screens, a true bottomSheetState.e()
 * moves to the dialog. Elsewhere, a raised dialog flag moves back to the sheet. The steps run in
 * order, so the orientation branch sees the sheet after that awaited call.
 */
package com.quavodex.ses.scspt.layout.components.groupCalendar

import android.content.res.Configuration
import androidx.compose.material3.BottomSheetScaffoldState
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.runtime.MutableState

private suspend fun CreateGroupCalendarSheetEffect(
    largeScreen: Boolean,
    bottomSheetState: SheetState,
    monthPickerDialogState: MutableState<Boolean>,
    configuration: Configuration,
    bottomSheetScaffoldState: BottomSheetScaffoldState,
    isExpanded: MutableState<Boolean>
) {
    if (largeScreen) {
        if (bottomSheetState.e()) {
            // The flag is written before d() suspends, so it stays true even if that call is
            // cancelled.
            monthPickerDialogState.value = true
            bottomSheetState.d()
        }
    } else {
        if (monthPickerDialogState.value) {
            monthPickerDialogState.value = false
            bottomSheetState.g()
        }
    }

    // Undefined or other orientations match neither branch and leave isExpanded as it was.
    when (configuration.orientation) {
        Configuration.ORIENTATION_PORTRAIT -> {
            if (isExpanded.value &&
                bottomSheetScaffoldState.bottomSheetState.c() == SheetValue.Hidden
            ) {
                // the second call also runs when the first one fails
                bottomSheetScaffoldState.bottomSheetState.run {
                    try {
                        bottomSheetScaffoldState.bottomSheetState.b()
                    } finally {
                        bottomSheetScaffoldState.bottomSheetState.b()
                    }
                }
            }
        }

        Configuration.ORIENTATION_LANDSCAPE -> {
            isExpanded.value = bottomSheetScaffoldState.bottomSheetState.e()
        }
    }
}
