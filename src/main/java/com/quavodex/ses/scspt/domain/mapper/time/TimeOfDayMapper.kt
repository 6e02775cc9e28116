/*
 * Maps an AppTimeOfDay to a TimeOfDayModel that holds a text input and a clock picker. It also
 * keeps the time-frame-selection setting in the DTO's technicalAttributes map. mapTimeOfDay writes
 * to that map, so mapping a DTO changes it. readHasTimeFrameSelection derives the setting from
 * daySelectionActive or from the stored integer, and saveHasTimeFrameSelection writes that
 * integer. hasTimeFrameSelectionFlow re-reads the setting whenever the repository reports a change
 * to the container with this DTO's uuid.
 */
package com.quavodex.ses.scspt.domain.mapper.time

import com.quavodex.ses.scspt.domain.mapper.AppStatusMessageMapper
import com.quavodex.ses.scspt.domain.model.accessibility.AppInputTouchA11yModelProviderFactory
import com.quavodex.ses.scspt.domain.model.accessibility.TimePickerA11yModelFactory
import com.quavodex.ses.scspt.domain.model.time.ofDay.TimeOfDayModel
import com.quavodex.ses.scspt.domain.model.toInputUIModel
import com.quavodex.ses.scspt.model.TimeOfDayFormatterManager
import com.quavodex.ses.scspt.model.subcomponentIndex
import com.quavodex.ses.scspt.model.isValueEmpty
import com.quavodex.ses.scspt.parser.generated_dtos.AppTimeOfDay
import com.quavodex.ses.scspt.data.repository.AppContainerRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart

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
        // A blank or missing value becomes "0", and the formatter splits it into the picker's
        // hours, minutes and frame.
        val timeOfDayValue = day.value
            ?.takeIf(String::isNotBlank) ?: "0"
        val isPickerValueSet = !day.displayValue.isNullOrBlank()
        // Side effect on the DTO: whether a display value exists is stored under "pickerValueSet"
        // before any model is built.
        day.technicalAttributes["pickerValueSet"] = isPickerValueSet
        // For a blank value the text field stays empty instead of showing the "0" fallback. The
        // formatter is told whether any form of time frame selection applies.
        val timeOfDayDisplayValue = day.value
            ?.takeIf(String::isNotBlank)
            ?.let { formatterManager.toDisplay(timeOfDayValue, day.readHasTimeFrameSelection() != TimeOfDayModel.HasTimeFrameSelection.NO) }
            .orEmpty()
        val inputModel = day.toInputUIModel(timeOfDayDisplayValue, timeOfDayDisplayValue, DEFAULT_LEADING_ICON, appStatusMessageMapper, isMandatory)
        // The picker's accessibility model is built from the same input model as the text field.
        val appTimeModel = timePickerA11yModelFactory.createTimePickerModel(appInputTouchA11yModelProviderFactory.create(inputModel).getAppTime())
        val pickerModel = TimeOfDayModel.TimeOfDayPickerModel(
            title = formatterManager.getPickerTitle().orEmpty(),
            hours = formatterManager.getHours(timeOfDayValue).toHour(),
            minutes = formatterManager.getMinutes(timeOfDayValue).toMinute(),
            is24Hours = formatterManager.is24Hours(),
            frame = formatterManager.getCurrentTimeView(timeOfDayValue),
            hasTimeFrameSelection = day.readHasTimeFrameSelection(),
            isClearEnabled = !day.isValueEmpty,
            accessibility = appTimeModel,
        )
        return TimeOfDayModel(
            input = inputModel,
            picker = pickerModel,
            positionInInterval = day.subcomponentIndex,
        )
    }

    companion object {
        private const val DEFAULT_LEADING_ICON = "ICON_CLOCK"
    }
}

private const val HAS_TIME_FRAME_SELECTION_LABEL_ONLY_ATTRIBUTE = "HAS_TIME_FRAME_SELECTION_LABEL_ONLY_ATTRIBUTE"

fun AppTimeOfDay.readHasTimeFrameSelection(): TimeOfDayModel.HasTimeFrameSelection {
    return if (daySelectionActive) {
        TimeOfDayModel.HasTimeFrameSelection.YES
    } else {
        // A missing or non-Int attribute falls back to NO's integer value, which then passes
        // through the same when.
        val valueFromAttributes = technicalAttributes[HAS_TIME_FRAME_SELECTION_LABEL_ONLY_ATTRIBUTE] as? Int
            ?: TimeOfDayModel.HasTimeFrameSelection.NO.value

        when (valueFromAttributes) {
            0 -> TimeOfDayModel.HasTimeFrameSelection.YES
            1 -> TimeOfDayModel.HasTimeFrameSelection.YES_LABEL_ONLY
            else -> TimeOfDayModel.HasTimeFrameSelection.NO
        }
    }
}

/**
 * Each repository change re-reads this DTO rather than the emitted container. Because onStart sits
 * after distinctUntilChanged, the initial value and the first mapped value can be equal and both
 * get emitted.
 */
fun AppTimeOfDay.hasTimeFrameSelectionFlow(
    repository: AppContainerRepository
): Flow<TimeOfDayModel.HasTimeFrameSelection> {
    return repository
        .watchAppContainer(uuid)
        .map { readHasTimeFrameSelection() }
        .distinctUntilChanged()
        .onStart { emit(readHasTimeFrameSelection()) }
}

fun AppTimeOfDay.saveHasTimeFrameSelection(hasSelection: TimeOfDayModel.HasTimeFrameSelection) {
    // The setting is stored as the enum's integer value, and readHasTimeFrameSelection only
    // consults it while daySelectionActive is false.
    technicalAttributes[HAS_TIME_FRAME_SELECTION_LABEL_ONLY_ATTRIBUTE] = hasSelection.value
}
