/*
 * Shows a minutes-duration input field and its picker from one view model state: touching the
 * field opens the picker, and the picker's pick, dismiss and clear actions go back to the view
 * model, with dismiss and clear also dropping focus when needed.
 */
package com.quavodex.ses.scspt.layout.components.time.minutesduration

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel

import com.quavodex.ses.scspt.layout.components.appInterval.AppIntervalCommons
import com.quavodex.ses.scspt.layout.components.time.AppInputPickerCommons
import com.quavodex.ses.scspt.layout.utils.AccessibilityInputTouchInfo
import com.quavodex.ses.scspt.model.isValueEmpty
import com.quavodex.ses.scspt.ui.compose.LocalViewModelProviderFactory

@Composable
fun AppMinutesDuration(
    modifier: Modifier
) {
    // No key is passed, so the view model is shared by every call under the same owner.
    val viewModel: AppMinutesDurationViewModel = viewModel(
        factory = LocalViewModelProviderFactory.current
    )
    val state by viewModel.state.collectAsStateWithLifecycle()
    val focusManager = LocalFocusManager.current

    // Clear is offered only while the dto holds a value; dismissing with an empty displayed value
    // also clears focus, so an untouched field closes as clear does.
    AppMinutesDurationPicker(
        state = state,
        isClearEnabled = !viewModel.dto.isValueEmpty,
        onPick = { hour, minute ->
            viewModel.pick(hour, minute)
        },
        onDismiss = {
            if (state.model.input.displayValue.isEmpty()) {
                focusManager.clearFocus() // close the input, a.k.a. list item
            }
            viewModel.closePicker()
        },
        onClear = {
            focusManager.clearFocus() // close the input, a.k.a. list item
            viewModel.clear()
        }
    )

    val context = LocalContext.current

    AppInputPickerCommons.AppInputPicker(
        model = state.model.input,
        modifier = modifier,
        hasTopPadding = AppIntervalCommons.appIntervalComponentHasTopPadding(state.model),
        onAccessibilityTouchInfo = remember(state.model) {
            AccessibilityInputTouchInfo(
                context = context,
                fieldName = "",
                fieldTouchAction = "",
                model = state.model.accessibility
            )
        },
        onTouch = viewModel::openPicker
    )
}
