/*
 * Hides the spacer as soon as the sheet fraction is anything other than exactly 1, and shows it
 * only at full expansion.
 */
package com.quavodex.ses.scspt.layout.components.groupCalendar

import androidx.compose.material3.BottomSheetScaffoldState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.MutableState
import com.quavodex.ses.scspt.ui.compose.currentFraction
import kotlinx.coroutines.delay

@OptIn(ExperimentalMaterial3Api::class)
suspend fun showSpaceEffect(
    bottomSheetScaffoldState: BottomSheetScaffoldState,
    showSpace: MutableState<Boolean>
) {
    if (bottomSheetScaffoldState.bottomSheetState.currentFraction != 1f) {
        showSpace.value = false
    } else {
        // Showing waits 300 ms while hiding happens at once, and the fraction is not read again
        // after the wait.
        delay(300)
        showSpace.value = true
    }
}
