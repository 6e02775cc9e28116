package com.quavodex.ses.scspt.utils

import androidx.compose.material3.SheetValue
import com.quavodex.ses.scspt.model.getNextState
import com.quavodex.ses.scspt.model.setNextState
import com.quavodex.ses.scspt.parser.AppContainer
import com.quavodex.ses.scspt.ui.util.BottomSheetStatus
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import timber.log.Timber

/**
 * Keeps track of bottom sheet state changes. If the bottom sheet is hidden and its content is in the "Showing"
 * state, the content is marked as dismissed; otherwise the dismiss callback is invoked.
 */
class BottomSheetStateLambda(
    private val onBottomSheetDismissed: (() -> Unit)?,
    private val isInitial: MutableState<Boolean>,
    private val bottomSheetContent: State<AppContainer?>,
) : (SheetValue) -> Boolean {
    /**
     * Always returns true, so no sheet state change is ever vetoed; this only reacts to changes.
     */
    override fun invoke(newValue: SheetValue): Boolean {
        // While the initial phase lasts, a Hidden value comes from the sheet starting up, not from
        // the user, and must not count as a dismissal.
        if (!isInitial.value) {
            when (newValue) {
                SheetValue.Hidden -> {
                    Timber.d("Bottom sheet collapsed")
                    // Only content that reached Showing is marked Dismissed; any other Hidden
                    // change is reported to the caller instead.
                    if (bottomSheetContent.value?.getNextState() == BottomSheetStatus.Showing) {
                        bottomSheetContent.value?.setNextState(BottomSheetStatus.Dismissed)
                        Timber.d("Bottom sheet dismissed")
                        // Returns to the initial phase, so the next Hidden values are ignored
                        // until the sheet is shown again.
                        isInitial.value = true
                    } else {
                        onBottomSheetDismissed?.invoke()
                    }
                }
                SheetValue.Expanded,
                SheetValue.PartiallyExpanded,
                -> {}
            }
        } else { // the initial phase ends with the first value that is not hidden
            // The initial phase ends with the first value that is not Hidden.
            if (newValue != SheetValue.Hidden) {
                isInitial.value = false
            }
        }
        return true
    }
}
