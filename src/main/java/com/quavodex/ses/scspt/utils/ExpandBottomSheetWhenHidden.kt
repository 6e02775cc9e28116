/*
 * Expands a scaffold's bottom sheet only when the caller's visibility flag is false and the sheet
 * has an Expanded anchor. The file-level suppression lets it read anchoredDraggableState, which
 * visibility rules would otherwise reject.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.quavodex.ses.scspt.utils

import androidx.compose.material3.BottomSheetScaffoldState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetValue
import androidx.compose.runtime.MutableState

@OptIn(ExperimentalMaterial3Api::class)
suspend fun expandBottomSheetWhenHidden(
    bottomSheetScaffoldState: BottomSheetScaffoldState,
    bottomSheetVisibility: MutableState<Boolean>,
) {
    if (bottomSheetVisibility.value.not()) {
        if (bottomSheetScaffoldState.bottomSheetState.anchoredDraggableState.anchors
                .hasAnchorFor(SheetValue.Expanded)
        ) {
            bottomSheetScaffoldState.bottomSheetState.expand()
        }
    }
}
