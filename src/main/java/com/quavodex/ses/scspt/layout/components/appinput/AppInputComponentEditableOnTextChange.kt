package com.quavodex.ses.scspt.layout.components.appinput

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

/**
 * Processing value changes as they are being typed
 */
internal fun AppInputComponentEditableOnTextChange(
    textFieldValueState: MutableState<TextFieldValue>,
): (TextFieldValue) -> Unit = { newTextFieldValueState ->
    textFieldValueState.value = newTextFieldValueState
}
