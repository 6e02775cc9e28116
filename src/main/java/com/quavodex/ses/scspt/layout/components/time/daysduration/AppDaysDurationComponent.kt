/*
 * Connects the days-duration view model to two composables: a picker dialog and the input field
 * that opens it. Both read one state snapshot collected from the model. Touching the field calls
 * openPicker. The picker sends picks, dismissals and clears back to the model. Clearing always
 * drops focus, but dismissing drops it only when the field shows no value.
 */
package com.quavodex.ses.scspt.layout.components.time.daysduration

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.lifecycle.viewmodel.compose.viewModel

import com.quavodex.ses.scspt.layout.components.appInterval.AppIntervalCommons
import com.quavodex.ses.scspt.layout.components.time.AppInputPickerCommons
import com.quavodex.ses.scspt.layout.utils.AccessibilityInputTouchInfo
import com.quavodex.ses.scspt.ui.compose.LocalViewModelProviderFactory

@Composable
fun AppDaysDuration(
    modifier: Modifier = Modifier,
    model: AppDaysDurationViewModel = viewModel(factory = LocalViewModelProviderFactory.current),
) {
    // Each emission from the model's state flow recomposes this function, so the picker and the
    // field always render the same snapshot.
    val state by model.state.collectAsState()

    val focusManager = LocalFocusManager.current
    AppDaysDurationPicker(
        state = state,
        isClearEnabled = state.model.input.displayValue.isNotEmpty(),
        onPick = model.onPick,
        onDismiss = {
            // Drop focus when the picker is dismissed without a value
            if (state.model.input.displayValue.isEmpty()) {
                focusManager.clearFocus()
            }
            model.onDismiss()
        },
        onClear = remember(focusManager, model) {
            {
                // Remembered on focusManager and model, so the lambda keeps its identity across
                // recompositions. Focus is cleared before the model handles the clear.
                focusManager.clearFocus()
                model.onClear()
            }
        })

    val context = LocalContext.current
    // The field displays state.model.input, and its touch handler is a remembered method reference
    // to openPicker.
    AppInputPickerCommons.AppInputPicker(
        model = state.model.input,
        modifier = modifier,
        onTouch = remember(model) { model::openPicker },
        hasTopPadding = AppIntervalCommons.appIntervalComponentHasTopPadding(state.model),
        onAccessibilityTouchInfo = remember(state.model) {
            // Built again only when state.model changes, using the context captured from this
            // composition.
            AccessibilityInputTouchInfo(
                context = context,
                fieldName = "",
                fieldTouchAction = "",
                model = state.model.accessibility,
            )
        }
    )
}
