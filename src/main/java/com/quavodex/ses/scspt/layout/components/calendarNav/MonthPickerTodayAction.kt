package com.quavodex.ses.scspt.layout.components.calendarNav

/**
 * The action to be performed when the Today button is clicked in the month picker.
 */
internal class MonthPickerTodayAction(
    private val callback: () -> Unit,
) : () -> Unit {
    /**
     * Runs the callback given at construction each time the Today button is clicked.
     */
    override fun invoke() {
        // Call the callback function provided when the MonthPickerTodayAction object is created.
        callback()
    }
}
