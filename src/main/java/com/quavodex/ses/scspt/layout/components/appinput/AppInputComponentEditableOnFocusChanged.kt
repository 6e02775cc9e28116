/*
 * Returns a focus listener that copies focus into shared state and reports the field's text
 * through onChange once per focus session, only when focus is lost after it was gained.
 */
package com.quavodex.ses.scspt.layout.components.appinput

import O0.u0_2
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.text.input.TextFieldValue
import com.quavodex.ses.scspt.ui.compose.isSet
import com.quavodex.ses.scspt.ui.compose.set
import com.quavodex.ses.scspt.ui.compose.unset

/**
 * Processing value changes after the component has lost focus
 */
internal fun AppInputComponentEditableOnFocusChanged(
    isFocusedState: MutableState<Boolean>,
    wasFocused: u0_2,
    textFieldValueState: MutableState<TextFieldValue>,
    onChange: (String) -> Unit,
): (FocusState) -> Unit = { focusState ->
    isFocusedState.value = focusState.isFocused
    if (isFocusedState.value) {
        wasFocused.set()
    }
    if (isFocusedState.value.not() && wasFocused.isSet) {
        onChange(textFieldValueState.value.text)
        // Unsetting the flag stops a later blur without a new focus from reporting the text again.
        wasFocused.unset()
    }
}
