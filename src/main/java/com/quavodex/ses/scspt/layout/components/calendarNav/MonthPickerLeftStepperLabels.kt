package com.quavodex.ses.scspt.layout.components.calendarNav

import com.quavodex.ses.scspt.domain.model.accessibility.MonthPickerA11yModel
import com.quavodex.ses.scspt.domain.model.accessibility.findLabelsOrDefault

/**
 * Returns the labels for the left stepper button in the month picker.
 */
internal class MonthPickerLeftStepperLabels(
    private val accessibility: MonthPickerA11yModel,
) : () -> List<String> {
    /**
     * Returns the labels stored under Key.PREVIOUS, or the defaults that findLabelsOrDefault
     * supplies when none are stored.
     */
    override fun invoke(): List<String> {
        // Look up the labels for the PREVIOUS key.
        return accessibility.findLabelsOrDefault(MonthPickerA11yModel.Key.PREVIOUS)
    }
}
