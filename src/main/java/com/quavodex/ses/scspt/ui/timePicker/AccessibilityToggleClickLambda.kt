package com.quavodex.ses.scspt.ui.timePicker

import d0.i0_2

/**
 * Flips the shared boolean state on each click.
 */
internal class AccessibilityToggleClickLambda(
    private val checkedDelegate: i0_2<Boolean>,
) : () -> Unit {
    override fun invoke() {
        checkedDelegate.value = !checkedDelegate.value
    }
}
