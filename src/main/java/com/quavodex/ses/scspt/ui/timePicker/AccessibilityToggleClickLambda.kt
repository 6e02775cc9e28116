/*
 * Click handler that flips the boolean held in the given mutable state, so each call toggles it.
 */
package com.quavodex.ses.scspt.ui.timePicker

import androidx.compose.runtime.MutableState

internal class AccessibilityToggleClickLambda(
    private val checkedDelegate: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        checkedDelegate.value = !checkedDelegate.value
    }
}
