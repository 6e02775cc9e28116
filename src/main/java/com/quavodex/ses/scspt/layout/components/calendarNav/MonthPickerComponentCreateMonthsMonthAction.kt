/*
 * Handles choosing a month in the picker: it passes a copied model to the callback at once, then,
 * in a launched coroutine, calls bottomSheetState.d and clears the dialog flag.
 */
package com.quavodex.ses.scspt.layout.components.calendarNav

import app.ui.b4_2
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Month selection in the bottom sheet: reports the chosen month, then hides the sheet and closes the dialog.
 */
internal class MonthPickerComponentCreateMonthsMonthAction(
    private val callback: (MonthPickerModel) -> Unit,
    private val modelState: MutableState<MonthPickerModel>,
    private val page: Int,
    private val monthNo: Int,
    private val scope: CoroutineScope,
    private val bottomSheetState: b4_2,
    private val dialogState: MutableState<Boolean>
)  : Function1<Int, kotlin.Unit> {
    /**
     * Example: page = 2024 and monthNo = 5 yield copy(2024, 5, -1); modelState itself is not
     * assigned here, and only the copy is passed on.
     */
    override fun invoke(selectedMonth: Int): Unit {
        // The picked month comes from the captured monthNo rather than the handler's argument, and
        // the third field is reset to -1.
        this.callback.invoke(modelState.value.copy(page, monthNo, -1))
        // The result is reported synchronously; hiding the sheet suspends, so it runs in the
        // scope, and the dialog closes only after the sheet is hidden.
        scope.launch {
            bottomSheetState.d()
            dialogState.value = false
        }
    }
}
