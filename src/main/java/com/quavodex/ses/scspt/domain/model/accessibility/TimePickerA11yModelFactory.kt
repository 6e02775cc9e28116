/*
 * Declares the factory contract that wraps an AppInputTouchA11yModel in a TimePickerA11yModel.
 */
package com.quavodex.ses.scspt.domain.model.accessibility

interface TimePickerA11yModelFactory {
    fun createTimePickerModel(model: AppInputTouchA11yModel) : TimePickerA11yModel
}
