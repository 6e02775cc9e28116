/*
 * Builds a suspend block that brings a Material 3 sheet state in line with a Boolean flag: true
 * shows the sheet, false hides it. The flag is read once per run, so the block must run again
 * after the flag changes.
 */
package com.quavodex.ses.scspt.utils

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalMaterial3Api::class)
internal fun ObserveBottomSheetVisibilityLambda(
    bottomSheetStateRem: SheetState,
    bottomSheetVisibility: MutableState<Boolean>
): suspend CoroutineScope.() -> Unit = {
    if (bottomSheetVisibility.value) {
        bottomSheetStateRem.show()
    } else {
        bottomSheetStateRem.hide()
    }
}
