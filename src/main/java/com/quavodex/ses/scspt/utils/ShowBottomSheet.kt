/*
 * Suspends until the given sheet state's show call returns.
 */
package com.quavodex.ses.scspt.utils

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState

@OptIn(ExperimentalMaterial3Api::class)
suspend fun showBottomSheet(bottomSheetState: SheetState) {
    bottomSheetState.show()
}
