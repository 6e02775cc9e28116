/*
 * Keeps the dialog's pending result in a remembered PickedState that starts from the model and is
 * overwritten by whichever picker is shown. With accessibility on, it drives its own
 * TimePickerState through AccessibilityTimePickerInput, and only hour and minute change.
 * Otherwise, TimePickerBase reports hour, minute and frame together. Confirm sends the pending
 * value to onPicked, while clear and dismiss call their own callbacks without it.
 */
package com.quavodex.ses.scspt.ui.timePicker

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.DisplayMode
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberTimePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.quavodex.ses.scspt.domain.model.time.ofDay.TimeOfDayModel
import com.quavodex.ses.scspt.layout.components.time.PickerDialogClearButton
import com.quavodex.ses.scspt.layout.components.time.PickerDialogConfirmButton
import com.quavodex.ses.scspt.layout.components.time.PickerDialogDismissButton
import com.quavodex.ses.scspt.layout.components.time.PickerTitle
import com.quavodex.ses.scspt.layout.components.time.orientationDisplayMode
import com.quavodex.ses.scspt.layout.utils.isAccessibilityOn
import com.quavodex.ses.scspt.model.TimeOfDayFormatterManager
import com.quavodex.ses.scspt.ui.theme.AppDimen

/**
 * The time picker dialog's content: title, the dial or keyboard picker with its day frames (text
 * fields when a screen reader is on), the mode switch and the clear, cancel and confirm buttons.
 * Confirm hands on the last picked hour, minute and frame.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun TimePickerDialogContent(
    model: TimeOfDayModel.TimeOfDayPickerModel,
    onDismissed: () -> Unit,
    onCleared: () -> Unit,
    onPicked: (hour: Int, minute: Int, timeView: TimeOfDayFormatterManager.TimeView) -> Unit
) {
    // Small landscape screens start with the keyboard input.
    val startWithInput = orientationDisplayMode() == DisplayMode.Input
    // Remembered without a key, so the start mode is fixed at first composition. After that, only
    // the switch button changes it.
    val keyboardMode = remember { mutableStateOf(startWithInput) }
    // Decides both which picker is drawn and whether the mode switch appears.
    val accessibilityOn = isAccessibilityOn()
    // Kept outside the branches, so it survives a switch between the accessible input and
    // TimePickerBase.
    var picked by remember {
        // Seeded from the model's hour, minute and frame. Only the pickers below overwrite it.
        mutableStateOf(PickedState(model.hours.value.toInt(), model.minutes.value.toInt(), model.frame))
    }
    // Title, picker and button row are stacked top to bottom with vertical padding only.
    Column(modifier = Modifier.padding(vertical = AppDimen.padding16)) {
        // The title keeps the same horizontal inset as the picker rows.
        PickerTitle(text = model.title, modifier = Modifier.padding(horizontal = AppDimen.padding24))
        // The text-field input replaces the dial and keyboard pickers, and frame navigation is not
        // shown here.
        if (accessibilityOn) {
            // Seeded from picked, so it starts from any earlier change made before this branch
            // entered composition.
            val state = rememberTimePickerState(picked.hour, picked.minute, is24Hour = true)
            // Also runs once on entry, writing back the same values.
            LaunchedEffect(state.hour, state.minute) {
                // copy keeps the frame, which this branch never changes.
                picked = picked.copy(hour = state.hour, minute = state.minute)
            }
            // The state object is passed in, so edits land in the state watched by the effect
            // above.
            AccessibilityTimePickerInput(Modifier.fillMaxWidth().padding(AppDimen.padding16), state)
        } else {
            // Each report replaces the whole PickedState, frame included.
            TimePickerBase(
                model = model,
                isKeyboardMode = keyboardMode.value,
                onPicked = { hour, minute, frame -> picked = PickedState(hour, minute, frame) },
            )
        }
        // The button row spans the full width with padding only at the end.
        Row(
            modifier = Modifier.fillMaxWidth().padding(end = AppDimen.padding16),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The accessible input ignores keyboardMode, so the switch is left out there.
            if (!accessibilityOn) {
                // Receives the keyboardMode state object rather than its value.
                InputTypeSwitchButton(Modifier, model, keyboardMode.value, AccessibilityToggleClickLambda(keyboardMode))
            }
            // The enabled flag comes from the model, and onCleared is passed through.
            PickerDialogClearButton(enabled = model.isClearEnabled, onClick = onCleared)
            // The weighted spacer pushes dismiss and confirm to the end of the row, leaving switch
            // and clear at the start.
            Spacer(modifier = Modifier.weight(1f))
            // Dismiss only calls onDismissed and does not read picked.
            PickerDialogDismissButton(onClick = onDismissed)
            // Reads picked at click time, so the last reported hour, minute and frame are sent.
            PickerDialogConfirmButton(onClick = { onPicked(picked.hour, picked.minute, picked.frame) })
        }
    }
}
