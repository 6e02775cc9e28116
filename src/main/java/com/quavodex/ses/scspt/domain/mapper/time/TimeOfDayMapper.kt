package com.quavodex.ses.scspt.domain.mapper.time

import com.quavodex.ses.scspt.domain.mapper.AppStatusMessageMapper
import com.quavodex.ses.scspt.domain.model.accessibility.AppInputTouchA11yModelProviderFactory
import com.quavodex.ses.scspt.domain.model.accessibility.TimePickerA11yModelFactory
import com.quavodex.ses.scspt.domain.model.time.ofDay.TimeOfDayModel
import com.quavodex.ses.scspt.domain.model.toInputUIModel
import com.quavodex.ses.scspt.model.TimeOfDayFormatterManager
import com.quavodex.ses.scspt.model.getSubcomponentIndex
import com.quavodex.ses.scspt.model.isValueEmpty
import com.quavodex.ses.scspt.parser.generated_dtos.AppTimeOfDay

/**
 * Builds the time-of-day input and picker models, including the picker's accessibility model.
 */
class TimeOfDayMapper(
    private val formatterManager: TimeOfDayFormatterManager,
    private val appStatusMessageMapper: AppStatusMessageMapper,
    private val appInputTouchA11yModelProviderFactory: AppInputTouchA11yModelProviderFactory,
    private val timePickerA11yModelFactory: TimePickerA11yModelFactory,
) {

    fun mapTimeOfDay(
        day: AppTimeOfDay,
        isMandatory: Boolean,
    ): TimeOfDayModel {
        // A blank value falls back to "0" so the formatter always gets a parsable time for the
        // picker fields.
        val timeOfDayValue = day.value
            ?.takeIf(String::isNotBlank) ?: "0"
        // Stored on the DTO so later consumers know whether a display value came with it; this
        // mutates the passed object.
        val isPickerValueSet = !day.displayValue.isNullOrBlank()
        day.technicalAttributes["pickerValueSet"] = isPickerValueSet
        // The input text stays empty for a blank value even though the picker uses "0".
        val timeOfDayDisplayValue = day.value
            ?.takeIf(String::isNotBlank)
            ?.let { formatterManager.toDisplay(timeOfDayValue, day.hasTimeFrameSelection() != TimeOfDayModel.HasTimeFrameSelection.NO) }
            .orEmpty()
        val inputModel = day.toInputUIModel(timeOfDayDisplayValue, timeOfDayDisplayValue, DEFAULT_LEADING_ICON, appStatusMessageMapper, isMandatory)
        val appTimeModel = timePickerA11yModelFactory.createTimePickerModel(appInputTouchA11yModelProviderFactory.create(inputModel).getAppTime())
        val pickerModel = TimeOfDayModel.TimeOfDayPickerModel(
            pickerTitle = formatterManager.getPickerTitle().orEmpty(),
            hours = formatterManager.getHours(timeOfDayValue).toHour(),
            minutes = formatterManager.getMinutes(timeOfDayValue).toMinute(),
            is24Hours = formatterManager.is24Hours(),
            timeView = formatterManager.getCurrentTimeView(timeOfDayValue),
            hasTimeFrameSelection = day.hasTimeFrameSelection(),
            useAccessibilityMode = !day.isValueEmpty,
            appTimeModel = appTimeModel,
        )
        return TimeOfDayModel(
            input = inputModel,
            picker = pickerModel,
            subcomponentIndex = day.subcomponentIndex,
        )
    }

    companion object {
        private const val DEFAULT_LEADING_ICON = "ICON_CLOCK"
    }
}
