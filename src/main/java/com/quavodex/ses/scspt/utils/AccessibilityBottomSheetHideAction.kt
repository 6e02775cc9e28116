/*
 * Hides the bottom sheet when called as a no-argument function: animates it shut in the given
 * scope, then clears the shared show flag.
 */
package com.quavodex.ses.scspt.utils

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
internal class AccessibilityBottomSheetHideAction(
    private val scope: CoroutineScope,
    private val bottomSheetModalState: SheetState,
    private val showBottomSheet: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        scope.launch {
            bottomSheetModalState.hide()
        }.invokeOnCompletion {
            // Runs whether hide finishes or is cancelled, so the flag drops either way.
            showBottomSheet.value = false
        }
    }
}
