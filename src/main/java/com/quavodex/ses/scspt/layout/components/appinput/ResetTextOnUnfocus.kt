package com.quavodex.ses.scspt.layout.components.appinput

import O0.u0_2
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import com.quavodex.ses.scspt.domain.model.AppInputUIModel
import com.quavodex.ses.scspt.ui.compose.isSet

/**
 * Unless [wasFocused] is set, reset the text to the model's display value
 * whenever it differs from it.
 */
internal class ResetTextOnUnfocus(
    private val wasFocused: u0_2,
    private val model: AppInputUIModel,
    private val textFieldValueState: MutableState<TextFieldValue>,
) : () -> Unit {
    /**
     * Only the text is replaced; copy keeps the selection and composition of the current value.
     */
    override fun invoke() {
        if (!wasFocused.isSet) {
            // Compares the plain text only, so the state is not rewritten when the text already
            // matches, even if spans differ.
            if (textFieldValueState.value.annotatedString.text != model.displayValue) {
                // Reset to display value
                textFieldValueState.value = textFieldValueState.value.copy(
                    text = model.displayValue
                )
            }
        }
    }
}
