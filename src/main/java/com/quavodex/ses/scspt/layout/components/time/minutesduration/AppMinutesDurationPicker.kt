/*
 * Shows an hours and minutes spinner dialog while the state says the picker is open, and turns the
 * chosen spinner rows back into typed hour and minute values. Each column's spinner model is built
 * from the picker model's available values as strings, with the current value as the selection.
 * Each model is remembered until its selected value, available values or label changes. The
 * spinner reports a map from column tag to selected index. The pick handler looks those indexes up
 * in the available value lists and calls onPick only when both resolve, while dismiss and clear
 * pass straight through.
 */
package com.quavodex.ses.scspt.layout.components.time.minutesduration

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.text.input.KeyboardType
import com.quavodex.ses.scspt.domain.model.time.PickerTimeUnit
import com.quavodex.ses.scspt.ui.spinnerPicker.SpinnerModel
import com.quavodex.ses.scspt.ui.spinnerPicker.SpinnerPickerComponent
import com.quavodex.ses.scspt.ui.spinnerPicker.TitledSpinnerModel
import kotlinx.collections.immutable.toImmutableList

@Composable
internal fun AppMinutesDurationPicker(
    state: AppMinutesDurationViewModel.PickerState,
    isClearEnabled: Boolean,
    onPick: (hours: PickerTimeUnit.Hour, minutes: PickerTimeUnit.Minute) -> Unit,
    onDismiss: () -> Unit,
    onClear: () -> Unit,
) {
    // The pick callback stays the same across recompositions but always calls the newest onPick
    val latestOnPick by rememberUpdatedState(onPick)

    // The spinner model is rebuilt when the selected hour, the available hours or the label
    // changes.
    val hoursState = remember(
        state.model.picker.hours.value.unwrapHour(),
        state.model.picker.hours.availableValues,
        state.model.picker.hoursLabel,
    ) {
        val model = state.model

        val title = model.picker.hoursLabel
        val values = model.picker.hours.availableValues
            .map { it.unwrapHour().toString() }
            .toImmutableList()
        val keyboardOptions = KeyboardOptions.Default.copy(keyboardType = KeyboardType.Number)
        // Formatted with the same toString as the entries in values, so it equals one of them when
        // the current hour is among the available hours.
        val selected = model.picker.hours.value.unwrapHour().toString()
        // This tag must match the key the pick handler reads from the spinner's map; if they
        // differ, every pick resolves to null and is dropped.
        val tag = "hoursKey"

        TitledSpinnerModel(title, spinnerModel = SpinnerModel(values, keyboardOptions, tag, selected))
    }

    // Rebuilt when the selected minute, the available minutes or the label changes.
    val minutesState = remember(
        state.model.picker.minutes.value.unwrapMinute(),
        state.model.picker.minutes.availableValues,
        state.model.picker.minutesLabel,
    ) {
        val model = state.model

        val title = model.picker.minutesLabel
        val values = model.picker.minutes.availableValues
            .map { it.unwrapMinute().toString() }
            .toImmutableList()
        val keyboardOptions = KeyboardOptions.Default.copy(keyboardType = KeyboardType.Number)
        val selected = model.picker.minutes.value.unwrapMinute().toString()
        // Must match the "minutesKey" lookup in the pick handler, just as the hours tag must.
        val tag = "minutesKey"
        TitledSpinnerModel(title, spinnerModel = SpinnerModel(values, keyboardOptions, tag, selected))
    }

    when {
        // The when has only this branch, so nothing is drawn while openPicker is false.
        state.openPicker -> {
            // Keyed on the whole state, so a new handler is made whenever the state object
            // changes, and it reads the available values of the state it captured.
            val onPickMinuteDurationRef = remember(state) {
                { map: Map<String, Int> ->
                    val hours = state.model.picker.hours
                        .availableValues
                        .getOrNull(index = map["hoursKey"] ?: -1)
                        ?.unwrapHour()

                    // A missing key becomes -1, and getOrNull returns null for that or for any
                    // index past the end; for example, index 2 picks the third available minute.
                    val minutes = state.model.picker.minutes
                        .availableValues
                        .getOrNull(index = map["minutesKey"] ?: -1)
                        ?.unwrapMinute()

                    // If either column fails to resolve, nothing is reported and onPick is not
                    // called.
                    if (hours != null && minutes != null) {
                        latestOnPick(PickerTimeUnit.Hour.ofHour(hours), PickerTimeUnit.Minute.ofMinute(minutes))
                    }
                }
            }

            SpinnerPickerComponent(
                headerTitle = state.model.picker.title,
                model1 = hoursState,
                model2 = minutesState,
                isClearEnabled = isClearEnabled,
                onDismissed = onDismiss,
                onCleared = onClear,
                onPicked = onPickMinuteDurationRef,
            )
        }
    }
}
