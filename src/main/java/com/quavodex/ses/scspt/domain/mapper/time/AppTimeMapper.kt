/*
 * Builds the UI model for a time input field paired with a time-of-day picker.
 * TimeFormatterManager splits the stored value into hours and minutes for the picker and formats
 * it as display text for the field. That field model then feeds the accessibility factories that
 * build the picker's accessibility model. The picker always opens on the current day with no
 * time-frame selection, and the result keeps the component's index and arrangement within its
 * interval.
 */
package com.quavodex.ses.scspt.domain.mapper.time

import com.quavodex.ses.scspt.domain.mapper.AppStatusMessageMapper
import com.quavodex.ses.scspt.domain.model.IntervalArrangement
import com.quavodex.ses.scspt.domain.model.accessibility.AppInputTouchA11yModelProviderFactory
import com.quavodex.ses.scspt.domain.model.accessibility.TimePickerA11yModelFactory
import com.quavodex.ses.scspt.domain.model.time.PickerTimeUnit
import com.quavodex.ses.scspt.domain.model.time.ofDay.TimeOfDayModel
import com.quavodex.ses.scspt.domain.model.toInputUIModel
import com.quavodex.ses.scspt.model.TimeFormatterManager
import com.quavodex.ses.scspt.model.TimeOfDayFormatterManager
import com.quavodex.ses.scspt.model.getSubcomponentIndex
import com.quavodex.ses.scspt.model.isValueEmpty
import com.quavodex.ses.scspt.parser.generated_dtos.AppTime

class AppTimeMapper(
    private val timeFormatterManager: TimeFormatterManager,
    private val appStatusMessageMapper: AppStatusMessageMapper,
    private val appInputTouchA11yModelProviderFactory: AppInputTouchA11yModelProviderFactory,
    private val timePickerA11yModelFactory: TimePickerA11yModelFactory,
) {

    fun map(
        source: AppTime,
        arrangement: IntervalArrangement,
        isMandatory: Boolean,
    ): AppTimeUIModel {
        // With no value the picker starts at hours 0 and minutes 0, not at the current time.
        val hours = source.value?.let { timeFormatterManager.getHours(it) } ?: 0
        val minutes = source.value?.let { timeFormatterManager.getMinutes(it) } ?: 0
        val is24Hours = timeFormatterManager.is24Hours()
        // The text is empty when there is no value or toDisplay returns null. It is passed as both
        // text arguments below.
        val timeValue = source.value?.let { timeFormatterManager.toDisplay(it).orEmpty() } ?: ""
        // The accessibility chain further down reuses this model, so it must be built before the
        // picker.
        val model = source.toInputUIModel(
            timeValue,
            timeValue,
            DEFAULT_LEADING_ICON,
            appStatusMessageMapper,
            isMandatory,
        )

        return AppTimeUIModel(
            input = model,
            picker = TimeOfDayModel.TimeOfDayPickerModel(
                title = timeFormatterManager.getPickerTitle() ?: "",
                hours = PickerTimeUnit.Hour(hours),
                minutes = PickerTimeUnit.Minute(minutes),
                is24Hours = is24Hours,
                frame = TimeOfDayFormatterManager.TimeView.CURRENT_DAY,
                hasTimeFrameSelection = TimeOfDayModel.HasTimeFrameSelection.NO,
                isClearEnabled = !source.isValueEmpty,
                accessibility = timePickerA11yModelFactory.createTimePickerModel(
                    appInputTouchA11yModelProviderFactory.create(
                        model
                    ).getAppTime()
                ),
            ),
            positionInInterval = source.getSubcomponentIndex(),
            arrangement = arrangement,
        )
    }

    companion object {
        private const val DEFAULT_LEADING_ICON = "ICON_CLOCK"
    }
}
