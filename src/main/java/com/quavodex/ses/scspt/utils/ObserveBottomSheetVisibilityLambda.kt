package com.quavodex.ses.scspt.utils

import app.ui.b4_2
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

/**
 * Drives the sheet from the flag: true calls b(), false calls d(); both suspend in the caller's
 * scope.
 */
internal fun ObserveBottomSheetVisibilityLambda(
    bottomSheetStateRem: b4_2,
    bottomSheetVisibility: MutableState<Boolean>
): suspend CoroutineScope.() -> Unit = {
    if (bottomSheetVisibility.value) {
        bottomSheetStateRem.b()
    } else {
        bottomSheetStateRem.d()
    }
}
