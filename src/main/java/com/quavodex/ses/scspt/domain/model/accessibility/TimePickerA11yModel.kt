package com.quavodex.ses.scspt.domain.model.accessibility

import com.quavodex.ses.scspt.data.datasource.AccessibilityLabelsLocalDataSource
import com.quavodex.ses.scspt.data.datasource.MissingAccessibilityLabelProvider
import com.quavodex.ses.scspt.model.TimeOfDayFormatterManager

/**
 * @param inputTouchModel is used to analyze the text of the eventual text component on which
 * the date picker provider is attached to.
 *
 * This is a special AccessibilitySupport model which does not provide labels but it handles the
 * recognition and conversion of the time picker related icon buttons
 */
class TimePickerA11yModel(
    source: AccessibilityLabelsLocalDataSource,
    val inputTouchModel: AppInputTouchA11yModel
) : AccessibilitySupport<TimePickerA11yModel.Key>, MissingAccessibilityLabelProvider by source {

    /**
     * Always null, because this model provides no keyed labels. Day button texts come from
     * readDaySelectorButton.
     */
    override fun findLabels(key: Key?): List<AccessibilityLabel>? =
        null

    //region Methods
    companion object Key : AccessibilityKey {
        /**
         * The left button reads as the previous day and any other button as the following day.
         */
        fun readDaySelectorButton(isLeftButton: Boolean): List<AccessibilityLabel> = buildLabels {
            val dayBefore = TimeOfDayFormatterManager.TimeView.PREVIOUS_DAY.text()
            val dayAfter = TimeOfDayFormatterManager.TimeView.FOLLOWING_DAY.text()

            if (isLeftButton) addText(dayBefore) else addText(dayAfter)
        }
    }
    //endregion
}
