/*
 * Expands the bottom sheet whenever a model is selected, and a null selection leaves the sheet as
 * it is. expand() suspends until the sheet animation ends or is cancelled.
 */
package com.quavodex.ses.scspt.layout.components.groupCalendar

import androidx.compose.material3.BottomSheetScaffoldState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.State
import com.quavodex.ses.scspt.layout.components.calendar.SelectedModel

@OptIn(ExperimentalMaterial3Api::class)
suspend fun selectedModelEffect(
    selectedModel: State<SelectedModel?>,
    bottomSheetScaffoldState: BottomSheetScaffoldState
) {
    if (selectedModel.value != null) {
        bottomSheetScaffoldState.bottomSheetState.expand()
    }
}
