package com.quavodex.ses.scspt.layout.components.groupCalendar

import app.ui.i0_2
import androidx.compose.runtime.MutableState
import com.quavodex.ses.scspt.ui.compose.getCurrentFraction
import kotlinx.coroutines.delay

/**
 * The spacer is hidden at once whenever the sheet fraction is not exactly 1, and shown only after
 * a 300 ms pause at 1.
 */
suspend fun showSpaceEffect(
    bottomSheetScaffoldState: i0_2,
    showSpace: MutableState<Boolean>
) {
    if (bottomSheetScaffoldState.a.getCurrentFraction() != 1f) {
        showSpace.value = false
    } else {
        // If the effect is restarted during this pause, the spacer stays hidden.
        delay(300)
        showSpace.value = true
    }
}
