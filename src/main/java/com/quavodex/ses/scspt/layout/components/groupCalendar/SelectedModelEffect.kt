package com.quavodex.ses.scspt.layout.components.groupCalendar

import app.ui.i0_2
import androidx.compose.runtime.State
import com.quavodex.ses.scspt.layout.components.calendar.SelectedModel

/**
 * Runs the sheet action only when a model is selected; a null selection leaves the bottom sheet as
 * it is.
 */
suspend fun selectedModelEffect(
    selectedModel: State<SelectedModel?>,
    bottomSheetScaffoldState: i0_2
) {
    if (selectedModel.value != null) {
        bottomSheetScaffoldState.a.b()
    }
}
