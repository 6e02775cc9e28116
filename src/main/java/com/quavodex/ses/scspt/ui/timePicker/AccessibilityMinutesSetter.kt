/*
 * Writes each number it is given straight into the picker state's minute, serving as the callback
 * a minutes input reports accepted values to.
 */
package com.quavodex.ses.scspt.ui.timePicker

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TimePickerState

@OptIn(ExperimentalMaterial3Api::class)
internal class AccessibilityMinutesSetter(
    private val state: TimePickerState,
) : (Int) -> Unit {
    override fun invoke(value: Int) {
        state.minute = value
    }
}
