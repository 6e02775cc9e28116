package com.quavodex.ses.scspt.utils

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import com.quavodex.ses.scspt.model.getNextState
import com.quavodex.ses.scspt.parser.AppContainer
import kotlinx.coroutines.launch

@Suppress("ktlint:standard:function-naming")
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AccessibilityCreatePortraitModalBottomSheet(
    bottomSheetModalState: SheetState,
    bottomSheetContent: AppContainer?,
) {
    val scope = rememberCoroutineScope()
    val showBottomSheet = remember { mutableStateOf(false) }
    // Keyed on the next state, so the effect reruns when that state changes, not on every
    // recomposition.
    LaunchedEffect(bottomSheetContent?.getNextState()) {
        bottomSheetShowEffect(bottomSheetContent, bottomSheetModalState, showBottomSheet)
    }

    // The sheet is composed only after show() finishes, and removed again once hide() completes.
    if (bottomSheetContent == null || !showBottomSheet.value) return

    ModalBottomSheet(
        onDismissRequest = AccessibilityBottomSheetHideAction(scope, bottomSheetModalState, showBottomSheet),
        sheetState = bottomSheetModalState,
    ) {
        // The callback passed to the content hides the sheet the same way a dismiss request does.
        bottomSheetContent(bottomSheetContent, {
            scope.launch {
                bottomSheetModalState.hide()
            }.invokeOnCompletion {
                // Cleared after hide() so the sheet leaves composition only once its closing
                // animation ends.
                showBottomSheet.value = false
            }
        })
    }
}
