package com.quavodex.ses.scspt.layout.components.calendarNav

/**
 * The action to be performed when the right stepper button is activated.
 */
internal class MonthPickerRightStepperAction(
    private val callback: () -> Unit,
) : () -> Boolean {
    override fun invoke(): Boolean {
        // Call the callback function provided when this object was created.
        callback()
        // Always returns true, whatever the callback did, so the activation always reports that it
        // was handled.
        return true
    }
}
