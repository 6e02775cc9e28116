/*
 * Shows a time-of-day input field that opens a time picker dialog when touched. The public entry
 * point gets a view model by uuid and hands it to a private composable. That composable collects
 * the state, draws the input field, and draws the picker only while the state's open flag is set.
 * Picker callbacks go back to the view model: cancel closes the picker, clear resets it, and a
 * pick passes on the chosen hour, minute and time view.
 */
package com.quavodex.ses.scspt.layout.components.time.ofday

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.lifecycle.viewmodel.compose.viewModel

import com.quavodex.ses.scspt.domain.model.time.PickerTimeUnit
import com.quavodex.ses.scspt.layout.components.appInterval.AppIntervalCommons
import com.quavodex.ses.scspt.layout.components.time.AppInputPickerCommons
import com.quavodex.ses.scspt.layout.utils.AccessibilityInputTouchInfo
import com.quavodex.ses.scspt.model.TimeOfDayFormatterManager
import com.quavodex.ses.scspt.ui.compose.LocalViewModelProviderFactory
import com.quavodex.ses.scspt.ui.timePicker.TimePickerComponent

@Composable
fun AppTimeOfDay(
    modifier: Modifier,
    uuid: String,
) {
    val model = viewModel<AppTimeOfDayViewModel>(key = uuid, factory = LocalViewModelProviderFactory.current)
    AppTimeOfDay(modifier, model)
}

@Composable
private fun AppTimeOfDay(
    modifier: Modifier,
    model: AppTimeOfDayViewModel,
) {
    val state by model.state.collectAsState()
    val focusManager = LocalFocusManager.current
    AppTimeOfDayPicker(
        state = state,
        onDismiss = {
            model.closePicker()
            if (state.model.input.displayValue.isEmpty()) {
                focusManager.clearFocus()
            }
        },
        onClear = {
            model.clearPicker()
            focusManager.clearFocus()
        },
        onPicked = { hours, minutes, timeView ->
            model.onPicked(
                hours.value,
                minutes.value,
                timeView,
            )
        },
    )

    AppInputPickerCommons.AppInputPicker(
        model = state.model.input,
        modifier = modifier,
        hasTopPadding = AppIntervalCommons.appIntervalComponentHasTopPadding(state.model),
        onAccessibilityTouchInfo = AccessibilityInputTouchInfo(
            LocalContext.current,
            "",
            "",
            state.model.picker.accessibility.inputTouchModel,
        ),
        onTouch = { model.openPicker() },
    )
}

@Composable
private fun AppTimeOfDayPicker(
    state: AppTimeOfDayViewModelState,
    onDismiss: () -> Unit,
    onClear: () -> Unit,
    onPicked: (hour: PickerTimeUnit.Hour, minute: PickerTimeUnit.Minute, timeView: TimeOfDayFormatterManager.TimeView) -> Unit,
) {
    if (state.openPicker) {
        state.model.picker.run {
            TimePickerComponent(
                model = this,
                onCanceled = onDismiss,
                onCleared = onClear,
                onPicked = { hours, minutes, timeView ->
                    onPicked(
                        PickerTimeUnit.Hour(hours),
                        PickerTimeUnit.Minute(minutes),
                        timeView,
                    )
                },
            )
        }
    }
}
