/*
 * Composable function object that renders the shared leading icon for fixed text and shows the
 * current focus.
 */
package com.quavodex.ses.scspt.layout.components.appinput

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

internal class LeadingIconContent(
    private val text: String,
    private val isFocusedState: MutableState<Boolean>,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Reading isFocusedState.value here makes this content recompose when focus changes.
        AppInputCommons.AppInputComponentLeadingIcon(
            text = text,
            isFocused = isFocusedState.value,
        )
    }
}
