package com.quavodex.ses.scspt.layout.components.calendarNav

/**
 * The click action for the right stepper button in the month picker.
 */
internal class MonthPickerRightStepperClick(
    private val callback: () -> Unit,
) : () -> Unit {
    /**
     * Runs the callback given at construction on each click of the right stepper.
     */
    override fun invoke() {
        // Call the callback function provided when this object was created.
        callback()
    }
}
