/*
 * For non-null content in the Creating state, marks it Showing, animates the sheet in if hidden,
 * and sets the shared show flag once that launch ends.
 */
package com.quavodex.ses.scspt.utils

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState
import com.quavodex.ses.scspt.model.getNextState
import com.quavodex.ses.scspt.model.setNextState
import com.quavodex.ses.scspt.parser.AppContainer
import com.quavodex.ses.scspt.ui.util.BottomSheetStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import timber.log.Timber

@OptIn(ExperimentalMaterial3Api::class)
suspend fun CoroutineScope.bottomSheetShowEffect(
    bottomSheetContent: AppContainer?,
    bottomSheetModalState: SheetState,
    showBottomSheet: MutableState<Boolean>,
) {
    bottomSheetContent?.let { container ->
        if (container.getNextState() == BottomSheetStatus.Creating) {
            // Advancing the state before showing means a rerun of this effect skips this
            // container.
            container.setNextState(BottomSheetStatus.Showing)
            // If the sheet is already visible, no animation starts and the flag is left unchanged.
            if (!bottomSheetModalState.isVisible) {
                launch {
                    bottomSheetModalState.show()
                }.invokeOnCompletion {
                    showBottomSheet.value = true
                }
            }
            Timber.d("Bottom sheet show ${container.uuid}")
        }
    }
}
