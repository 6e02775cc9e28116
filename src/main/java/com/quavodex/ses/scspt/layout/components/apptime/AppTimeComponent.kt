/*
 * Renders a time input field that opens a time picker dialog when touched, backed by a view model
 * chosen by uuid. The public composable gets the view model, reads the current value of its state
 * flow as an AppTimeUIModel, and hands it to a private overload with the clear and pick actions.
 * That overload keeps a local flag that decides whether the picker is shown. Touching the input
 * sets the flag, and cancel, clear or pick resets it. ShowPicker reduces the picker's
 * three-argument pick callback to hour and minute.
 */
package com.quavodex.ses.scspt.layout.components.apptime

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.lifecycle.viewmodel.compose.viewModel
import com.quavodex.ses.scspt.domain.mapper.time.AppTimeUIModel
import com.quavodex.ses.scspt.domain.model.time.ofDay.TimeOfDayModel
import com.quavodex.ses.scspt.layout.components.time.AppInputPickerCommons
import com.quavodex.ses.scspt.layout.utils.AccessibilityInputTouchInfo
import com.quavodex.ses.scspt.model.TimeOfDayFormatterManager
import com.quavodex.ses.scspt.ui.compose.LocalViewModelProviderFactory
import com.quavodex.ses.scspt.ui.timePicker.TimePickerComponent

@Composable
fun AppTimeComponent(
    modifier: Modifier,
    uuid: String
) {
    // Keying by uuid gives each field its own view model instance under the same owner, so
    // separate time fields do not share state.
    val resolvedDto: AppTimeViewModel = viewModel(key = uuid, factory = LocalViewModelProviderFactory.current)

    // This assumes the state value is an AppTimeUIModel; the cast fails at runtime for any other
    // type.
    val validationState = resolvedDto
        .state
        .collectAsState()
        .value as AppTimeUIModel

    AppTimeComponent(
        modifier = modifier,
        state = validationState,
        onCleared = resolvedDto::clearValue,
        onPicked = resolvedDto::updatePickedValue
    )
}

@Composable
private fun AppTimeComponent(
    modifier: Modifier,
    state: AppTimeUIModel,
    onCleared: () -> Unit,
    onPicked: (hh: Int, mm: Int) -> Unit
) {

    var isShowingPicker by remember { mutableStateOf(false) }
    val focusManager = LocalFocusManager.current
    val context = LocalContext.current
    // This is remembered without keys, so it keeps the accessibility model from the first
    // composition even if later state carries a different one.
    val accessibilityInputTouchInfo = remember {
        AccessibilityInputTouchInfo(
            context,
            fieldName = "",
            fieldTouchAction = "",
            model = state.picker.accessibility.inputTouchModel
        )
    }
    // The picker is composed only while the flag is true, and each of its three callbacks clears
    // the flag to close it. Cancel clears focus only when the field shows no value, so focus stays
    // on a filled field.
    if (isShowingPicker) ShowPicker(
        picker = state.picker,
        onCanceled = {
            if (state.input.displayValue.isEmpty()) {
                focusManager.clearFocus()
            }
            isShowingPicker = false
        },
        onCleared = {
            onCleared()
            focusManager.clearFocus()
            isShowingPicker = false
        },
        onPicked = { hh: Int, mm: Int ->
            onPicked(hh, mm)
            isShowingPicker = false
        }
    )
    // The input is always drawn; touching it only opens the picker and changes no value itself.
    AppInputPickerCommons.AppInputPicker(
        model = state.input,
        modifier = modifier,
        onAccessibilityTouchInfo = accessibilityInputTouchInfo,
        onTouch = {
            isShowingPicker = true
        },
    )
}

@Composable
private fun ShowPicker(
    picker: TimeOfDayModel.TimeOfDayPickerModel,
    onCanceled: () -> Unit,
    onCleared: () -> Unit,
    onPicked: (hh: Int, mm: Int) -> Unit
) {
    // The TimeView argument from the picker is dropped, and only hour and minute reach the caller.
    TimePickerComponent(
        model = picker,
        onCanceled = onCanceled,
        onCleared = onCleared,
        onPicked = { hh: Int, mm: Int, _: TimeOfDayFormatterManager.TimeView ->
            onPicked(hh, mm)
        }
    )
}
