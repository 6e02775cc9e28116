/*
 * Shows a one-column spinner dialog for choosing a number of days, built from the picker part of
 * the view model state. The spinner model is remembered apart from visibility and is only composed
 * while state.open is true. A pick turns the chosen index into its display text, parses that text
 * as a float, wraps it in a Day value and passes it to the latest onPick.
 */
package com.quavodex.ses.scspt.layout.components.time.daysduration

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.KeyboardType

import com.quavodex.ses.scspt.domain.model.time.PickerTimeUnit
import com.quavodex.ses.scspt.ui.spinnerPicker.SpinnerModel
import com.quavodex.ses.scspt.ui.spinnerPicker.SpinnerPickerComponent
import com.quavodex.ses.scspt.ui.spinnerPicker.TitledSpinnerModel

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState

import kotlinx.collections.immutable.toImmutableList

@Composable
fun AppDaysDurationPicker(
    state: AppDaysDurationViewModel.PickerState,
    isClearEnabled: Boolean,
    onPick: (PickerTimeUnit.Day) -> Unit,
    onDismiss: () -> Unit,
    onClear: () -> Unit,
) {
    // The remembered onPicked lambda reads this holder, so it always calls the newest onPick
    // without being rebuilt when the caller passes a new lambda.
    val onPickState = rememberUpdatedState(onPick)
    // Keyed on the day value, the list and the label, so a change to any of them rebuilds the
    // spinner model.
    val daysSpinnerModel = remember(state.model.picker.days.value, state.model.picker.days.displayValues, state.model.picker.label) {
        // getOrNull makes an out-of-range valueIndex select nothing instead of throwing. For
        // example, index 5 in a three-entry list gives a null selection. Entries use a decimal
        // keyboard.
        TitledSpinnerModel(
            title = state.model.picker.label,
            spinnerModel = SpinnerModel(
                entries = state.model.picker.days.displayValues.toImmutableList(),
                keyboardOptions = KeyboardOptions.Default.copy(keyboardType = KeyboardType.Decimal),
                selectedEntry = state.model.picker.days.displayValues.getOrNull(state.model.picker.days.valueIndex)
            )
        )
    }
    // While closed, nothing is composed, but daysSpinnerModel stays remembered for the next
    // opening.
    if (state.open) {
        SpinnerPickerComponent(
            headerTitle = state.model.picker.title,
            model = daysSpinnerModel,
            isClearEnabled = isClearEnabled,
            onDismissed = onDismiss,
            onCleared = onClear,
            onPicked = remember(state, onPickState) {
                { index ->
                    state.model.picker.days.displayValues.getOrNull(index)?.toFloatOrNull()?.let {
                        // Reached only when the index exists and its text parses as a number. For
                        // example, "3" becomes 3.0f, which passes through ofDay, unwrapDay and
                        // ofDay again before reaching the callback.
                        onPickState.value(PickerTimeUnit.Day.ofDay(PickerTimeUnit.Day.ofDay(it).unwrapDay()))
                    }
                }
            },
        )
    }
}
