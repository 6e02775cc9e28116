package com.quavodex.ses.scspt.layout.components.calendarNav

import com.quavodex.ses.scspt.domain.model.accessibility.MonthPickerA11yModel
import com.quavodex.ses.scspt.domain.model.accessibility.findLabelsOrDefault

/**
 * Returns the labels for the right stepper button in the month picker.
 */
internal class MonthPickerRightStepperLabels(
    private val accessibility: MonthPickerA11yModel,
) : () -> List<String> {
    /**
     * Returns the labels stored under Key.NEXT, or the defaults that findLabelsOrDefault supplies
     * when none are stored.
     */
    override fun invoke(): List<String> {
        // Look up the labels for the NEXT key.
        return accessibility.findLabelsOrDefault(MonthPickerA11yModel.Key.NEXT)
    }
}
