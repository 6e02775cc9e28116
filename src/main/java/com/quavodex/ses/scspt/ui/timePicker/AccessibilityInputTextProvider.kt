/*
 * Returns the state's current text and serves as the snapshotFlow source, so that each text change
 * is emitted.
 */
package com.quavodex.ses.scspt.ui.timePicker

import androidx.compose.foundation.text.input.TextFieldState

internal class AccessibilityInputTextProvider(
    private val state: TextFieldState,
) : () -> CharSequence {
    override fun invoke(): CharSequence = state.text
}
