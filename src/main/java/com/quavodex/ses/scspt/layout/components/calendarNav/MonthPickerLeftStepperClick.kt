package com.quavodex.ses.scspt.layout.components.calendarNav

/**
 * The click action for the left stepper button in the month picker.
 */
internal class MonthPickerLeftStepperClick(
    private val callback: () -> Unit,
) : () -> Unit {
    /**
     * Runs the callback given at construction on each click of the left stepper.
     */
    override fun invoke() {
        // Call the provided callback function when the left stepper button is clicked.
        callback()
    }
}
