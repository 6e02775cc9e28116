package com.quavodex.ses.scspt.ui.timePicker

import androidx.compose.runtime.Composable
import androidx.compose.ui.window.Dialog
import com.quavodex.ses.scspt.domain.model.time.ofDay.TimeOfDayModel
import com.quavodex.ses.scspt.model.TimeOfDayFormatterManager

/**
 * The picker dialog of the time and time-of-day inputs (TimePickerDialog). Confirm hands on the
 * picked hour and minute with the day frame.
 */
@Composable
fun TimePickerComponent(
    model: TimeOfDayModel.TimeOfDayPickerModel,
    onCanceled: () -> Unit,
    onCleared: () -> Unit,
    onPicked: (hour: Int, minute: Int, timeView: TimeOfDayFormatterManager.TimeView) -> Unit,
) {
    // Both a back press or outside touch on the Dialog and the picker's own dismiss go to
    // onCanceled, so neither hands on a time.
    Dialog(onDismissRequest = onCanceled) {
        TimePickerDialog(model = model, onDismissed = onCanceled, onCleared = onCleared, onPicked = onPicked)
    }
}
