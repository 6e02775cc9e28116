package com.quavodex.ses.scspt.layout.components.calendarNav

/**
 * The action to be performed when the left stepper button is activated.
 */
internal class MonthPickerLeftStepperAction(
    private val callback: () -> Unit,
) : () -> Boolean {
    override fun invoke(): Boolean {
        // Call the callback function provided when the MonthPickerLeftStepperAction object is created.
        callback()
        // Always returns true, whatever the callback did, so the activation always reports that it
        // was handled.
        return true
    }
}
