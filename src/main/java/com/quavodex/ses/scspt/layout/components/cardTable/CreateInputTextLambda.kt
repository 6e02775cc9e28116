/*
 * Filters edits of a time input before storing them in the shared TextFieldValue state. An edit
 * with more than four digits or more than one colon is ignored, leaving the previous value in
 * place. For example, "12:3" is stored with the cursor at 4, while "12:345" is rejected. An
 * accepted edit has every "00:00" removed and the cursor placed at the end, whatever selection the
 * edit carried.
 */
package com.quavodex.ses.scspt.layout.components.cardTable

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

internal class CreateInputTextLambda(
    private val valueState: MutableState<TextFieldValue>
) : (TextFieldValue) -> Unit {
    override fun invoke(value: TextFieldValue) {
        val inputDigits = value.text.filter { it.isDigit() }
        val numberOfColons = value.text.count { it == ':' }

        // accept at most four digits and a single colon
        if (inputDigits.length <= 4 && numberOfColons <= 1) {
            val textWithoutMask = if (value.text.contains("00:00")) {
                value.text.replace("00:00", "")
            } else {
                value.text
            }
            setCreateInputValue(
                valueState,
                TextFieldValue(
                    text = textWithoutMask,
                    selection = TextRange(textWithoutMask.length)
                )
            )
        }
    }
}
