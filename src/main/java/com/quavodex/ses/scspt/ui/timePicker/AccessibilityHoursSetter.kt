package com.quavodex.ses.scspt.ui.timePicker

import app.ui.A5_2

/**
 * Passes accepted hour values from the hours field to the picker state.
 */
internal class AccessibilityHoursSetter(
    private val state: A5_2,
) : (Int) -> Unit {
    override fun invoke(value: Int) {
        state.b(value)
    }
}
