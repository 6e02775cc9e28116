/*
 * Checks each (previous, current) text pair from a field's text flow and reports the accepted
 * number to the callback. When the newest text goes past the field's limit, the previous number is
 * reported instead and written back into the field.
 */
package com.quavodex.ses.scspt.ui.timePicker

import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.foundation.text.input.setTextAndPlaceCursorAtEnd
import kotlinx.coroutines.flow.FlowCollector

internal class AccessibilityInputCollector<T>(
    private val isHoursField: Boolean,
    private val is24Hours: Boolean,
    private val state: TextFieldState,
    private val value: (Int) -> Unit,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Each emitted value must be a Pair of two CharSequences, and any other type fails at this
        // cast.
        val (cachedText, accessibilityText) = value as Pair<CharSequence, CharSequence>

        val cachedInt = cachedText.trim().toString().toIntOrNull()
        val spokenInt = accessibilityText.trim().toString().toIntOrNull()

        // The limits are 24 for hours in 24-hour mode, 12 for hours otherwise and 59 for minutes.
        // For example, typing 75 into minutes after 7 reports 7 and rewrites the field to "7".
        // Text that is not a number gives null, so nothing is reported.
        val (actualInt, exceedValue) = if (spokenInt != null) {
            when {
                isHoursField && is24Hours && spokenInt <= 24 -> spokenInt to false
                isHoursField && !is24Hours && spokenInt <= 12 -> spokenInt to false
                !isHoursField && spokenInt <= 59 -> spokenInt to false
                else -> cachedInt to true
            }
        } else {
            null to false
        }

        // If the new text is over the limit and the previous text was not a number either,
        // actualInt is null and nothing happens.
        actualInt?.let { this.value(it) }

        if (exceedValue && actualInt != null) {
            // Puts the accepted number back into the field; the text edit clears the undo
            // history, so undo cannot bring back the rejected value.
            state.setTextAndPlaceCursorAtEnd(actualInt.toString())
        }
    }
}
