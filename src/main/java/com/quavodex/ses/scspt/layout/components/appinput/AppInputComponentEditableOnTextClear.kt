/*
 * Returns a clear action that runs onClear first, then empties the shared field text through copy,
 * carrying its other properties over.
 */
package com.quavodex.ses.scspt.layout.components.appinput

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

internal fun AppInputComponentEditableOnTextClear(
    onClear: () -> Unit,
    textFieldValueState: MutableState<TextFieldValue>,
): () -> Unit = {
    onClear()
    textFieldValueState.value = textFieldValueState.value.copy(text = "")
}
