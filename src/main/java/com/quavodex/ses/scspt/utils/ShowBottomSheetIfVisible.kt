/*
 * Shows the sheet only when the caller's visibility flag is true; the flag is read once and never
 * written here.
 */
package com.quavodex.ses.scspt.utils

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState

@OptIn(ExperimentalMaterial3Api::class)
suspend fun showBottomSheetIfVisible(
    bottomSheetState: SheetState,
    bottomSheetVisibility: MutableState<Boolean>,
) {
    if (bottomSheetVisibility.value) {
        bottomSheetState.show()
    }
}
