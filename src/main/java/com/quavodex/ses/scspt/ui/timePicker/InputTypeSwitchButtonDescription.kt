/*
 * Supplies the accessibility labels for the button that switches between keyboard entry and the
 * picker widget. It picks the label set based on which mode is currently shown.
 */
package com.quavodex.ses.scspt.ui.timePicker

import com.quavodex.ses.scspt.domain.model.accessibility.AppInputTouchA11yModel
import com.quavodex.ses.scspt.domain.model.accessibility.findLabelsOrDefault
import com.quavodex.ses.scspt.domain.model.time.ofDay.TimeOfDayModel

internal class InputTypeSwitchButtonDescription(
    private val model: TimeOfDayModel.TimeOfDayPickerModel,
    private val isKeyboardMode: Boolean,
) : () -> List<String> {
    /**
     * In keyboard mode the labels describe switching to the widget, otherwise switching to input.
     * Both are looked up with findLabelsOrDefault in the model's input touch labels.
     */
    override fun invoke(): List<String> = if (isKeyboardMode) {
        model.accessibility.inputTouchModel.findLabelsOrDefault(
            AppInputTouchA11yModel.Key.SWITCH_TO_WIDGET_ACTION,
        )
    } else {
        model.accessibility.inputTouchModel.findLabelsOrDefault(
            AppInputTouchA11yModel.Key.SWITCH_TO_INPUT_ACTION,
        )
    }
}
