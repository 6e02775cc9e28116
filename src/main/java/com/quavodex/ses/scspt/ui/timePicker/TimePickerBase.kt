/*
 * Holds the picker's state: a Material3 TimePickerState seeded once from the model's hours and
 * minutes, and the selected day frame updated by TimePickerFrameNav. A LaunchedEffect keyed on
 * hour, minute and frame reports the triple upward whenever any of them changes. It also reports
 * once on first composition with the starting values. Later changes to the model do not move the
 * picker, because rememberTimePickerState reads its initial values only once.
 */
package com.quavodex.ses.scspt.ui.timePicker

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TimeInput
import androidx.compose.material3.TimePicker
import androidx.compose.material3.rememberTimePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.quavodex.ses.scspt.domain.model.time.ofDay.TimeOfDayModel
import com.quavodex.ses.scspt.model.TimeOfDayFormatterManager
import com.quavodex.ses.scspt.ui.theme.AppDimen
import com.quavodex.ses.scspt.ui.theme.AppShapes
import com.quavodex.ses.scspt.ui.theme.ScspTheme

/**
 * Shows a 24-hour time picker or keyboard input inside a bordered card, with day-frame navigation
 * above it, and reports every change of hour, minute or frame through onPicked. The picker starts
 * at the model's hour and minute.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun TimePickerBase(
    modifier: Modifier = Modifier,
    model: TimeOfDayModel.TimeOfDayPickerModel,
    isKeyboardMode: Boolean,
    onPicked: (hour: Int, minute: Int, timeView: TimeOfDayFormatterManager.TimeView) -> Unit
) {

    // Changes only through the navigation's callback. remember keeps it across recompositions, but
    // it resets to CURRENT_DAY if this composable leaves composition.
    var selectedFrame by
        remember { mutableStateOf(TimeOfDayFormatterManager.TimeView.CURRENT_DAY) }
    // Holds the newest callback so the effect below calls it without restarting when the caller
    // passes a new lambda.
    val onPickedLatest by rememberUpdatedState(newValue = onPicked)

    // Always 24-hour, so state.hour runs 0 to 23 and onPicked never needs an AM/PM flag.
    val state = rememberTimePickerState(model.hours.value.toInt(), model.minutes.value.toInt(), is24Hour = true)

    // Passes every change of the picked time or frame on to the caller.
    LaunchedEffect(state.hour, state.minute, selectedFrame) {
        // Also runs on first composition, so the caller gets the starting values before the user
        // touches anything. Example: a model at 9:30 reports (9, 30, CURRENT_DAY) at once.
        onPickedLatest(state.hour, state.minute, selectedFrame)
    }

    // The outer box pads and fills the width. The column inside is centred and wraps its content
    // rather than filling it.
    Box(
        modifier = modifier
            .padding(AppDimen.padding16)
            .fillMaxWidth(),

        ) {

        // Background and border share AppShapes.medium, so the outline follows the same rounded
        // shape as the fill.
        Column(
            modifier = Modifier
                .align(Alignment.Center)
                .background(
                    color = ScspTheme.colors.activeInputButton,
                    shape = AppShapes.medium
                )
                .border(
                    width = AppDimen.material.outlineSize,
                    shape = AppShapes.medium,
                    color = ScspTheme.colors.border
                ),
        ) {

            // The navigation keeps its own frame state and only reports changes; selectedFrame
            // starts at CURRENT_DAY to match its initial value, and the two would drift if either
            // start changed.
            TimePickerFrameNav(onFrameChanged = { selectedFrame = it })

            // Reads selectedFrame, so the label updates as soon as the navigation reports a new
            // frame.
            TimePickerFrameLabel(
                frame = selectedFrame,
                modifier = Modifier.padding(top = AppDimen.padding12)
            )

            // spacedBy with CenterHorizontally centres the single picker child between the
            // padding24 insets.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = AppDimen.padding24, end = AppDimen.padding24),
                horizontalArrangement = Arrangement.spacedBy(
                    AppDimen.gap,
                    Alignment.CenterHorizontally
                ),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Both branches share the same state, so switching mode keeps the picked hour and
                // minute.
                if (isKeyboardMode) {
                    // Keyboard entry writes into the shared state, so edits reach the
                    // LaunchedEffect above.
                    TimeInput(state = state)
                } else {
                    // The dial takes the same state and follows the same reporting path.
                    TimePicker(state = state)
                }
            }
        }

    }
}
