/*
 * Typed hour and minute input. AccessibilityTimePickerInput lays out two AccessibilityInput fields
 * around a colon, each seeded from the picker's current hour or minute. Each field keeps its own
 * text state. An effect started once per text state passes accepted numbers to the setter for that
 * field. Semantics and decoration come from helpers that receive the same text state and focus
 * state.
 */
package com.quavodex.ses.scspt.ui.timePicker

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.input.TextFieldLineLimits
import androidx.compose.foundation.text.input.rememberTextFieldState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.TimePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.input.KeyboardType
import com.quavodex.ses.scspt.ui.theme.AppDimen

/**
 * Hour and minute text fields for screen-reader users: each accepted number goes straight into the
 * picker state.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun AccessibilityTimePickerInput(
    modifier: Modifier = Modifier,
    state: TimePickerState,
) {
    // spacedBy with CenterHorizontally puts the gap between the three children and centres the
    // group when the row is wider than they are.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(AppDimen.gap, Alignment.CenterHorizontally),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The boolean marks the hours field, and state.hour only sets its starting text. The
        // setter object is the callback that writes back into the picker state.
        AccessibilityInput(Modifier, true, state.is24hour, state.hour, AccessibilityHoursSetter(state))
        Text(":")
        AccessibilityInput(Modifier, false, state.is24hour, state.minute, AccessibilityMinutesSetter(state))
    }
}

/**
 * One number field; text above the field's limit is rolled back (AccessibilityInputEffect).
 */
@Composable
internal fun AccessibilityInput(
    modifier: Modifier,
    isHoursField: Boolean,
    is24Hours: Boolean,
    initialValue: Int,
    value: (Int) -> Unit,
) {
    val context = LocalContext.current
    // The text state keeps the first initialValue. A later initialValue from recomposition does
    // not replace what the user typed.
    val state = rememberTextFieldState(initialValue.toString())
    // Remembered so that focus tracking and the text field share one source across recompositions.
    val interactionSource = remember { MutableInteractionSource() }
    val focusState = interactionSource.collectIsFocusedAsState()
    // Keyed on the text state, so the effect starts once per field. The helper's result is invoked
    // with this coroutine scope.
    LaunchedEffect(state) {
        AccessibilityInputEffect(state, isHoursField, is24Hours, value)(this)
    }
    // The field uses a numeric keyboard and a single line, so line breaks never reach the effect's
    // parsing.
    BasicTextField(
        state = state,
        modifier = modifier.semantics(properties = AccessibilityInputSemanticsLambda(state, isHoursField, context, focusState)),
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
        lineLimits = TextFieldLineLimits.SingleLine,
        interactionSource = interactionSource,
        decorator = AccessibilityInputDecorator(state, interactionSource),
    )
}
