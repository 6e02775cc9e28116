package com.quavodex.ses.scspt.ui.timePicker

import app.ui.A5_2

/**
 * Passes accepted minute values from the minutes field to the picker state.
 */
internal class AccessibilityMinutesSetter(
    private val state: A5_2,
) : (Int) -> Unit {
    override fun invoke(value: Int) {
        state.c(value)
    }
}
