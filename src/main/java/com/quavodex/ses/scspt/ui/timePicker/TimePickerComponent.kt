package com.quavodex.ses.scspt.ui.timePicker

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TimeInput
import androidx.compose.material3.rememberTimePickerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import com.quavodex.ses.scspt.domain.model.time.ofDay.TimeOfDayModel
import com.quavodex.ses.scspt.layout.components.time.PickerDialogClearButton
import com.quavodex.ses.scspt.layout.components.time.PickerDialogConfirmButton
import com.quavodex.ses.scspt.layout.components.time.PickerDialogDismissButton
import com.quavodex.ses.scspt.model.TimeOfDayFormatterManager
import com.quavodex.ses.scspt.model.testId

/**
 * The picker dialog of the time and time-of-day inputs: the picker's title, an hour and minute
 * input seeded from the model, and clear, cancel and confirm buttons. Confirm hands on the typed
 * hour and minute with the model's day frame.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TimePickerComponent(
    model: TimeOfDayModel.TimeOfDayPickerModel,
    onCanceled: () -> Unit,
    onCleared: () -> Unit,
    onPicked: (hour: Int, minute: Int, timeView: TimeOfDayFormatterManager.TimeView) -> Unit,
) {
    val state = rememberTimePickerState(model.hours.value.toInt(), model.minutes.value.toInt(), model.is24Hours)
    Dialog(onDismissRequest = onCanceled) {
        Surface(modifier = Modifier.testId("pickerDialog"), shape = MaterialTheme.shapes.extraLarge) {
            Column(modifier = Modifier.padding(24.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
                Text(text = model.title, style = MaterialTheme.typography.labelMedium)
                TimeInput(state = state)
                Row(modifier = Modifier.fillMaxWidth()) {
                    PickerDialogClearButton(enabled = model.isClearEnabled, onClick = onCleared)
                    Spacer(modifier = Modifier.weight(1f))
                    PickerDialogDismissButton(onClick = onCanceled)
                    PickerDialogConfirmButton(onClick = { onPicked(state.hour, state.minute, model.frame) })
                }
            }
        }
    }
}
