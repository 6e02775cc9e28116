/*
 * Builds a MinutesDurationModel from an AppMinutesDuration whose value, bounds and step count
 * whole minutes. The value is split into hours and minutes to set the picker's start position. The
 * bounds and step become separate hour and minute ranges. The raw value is formatted by
 * MinutesDurationFormatterManager for the text field, and that input model also feeds the
 * accessibility factory.
 */
package com.quavodex.ses.scspt.domain.mapper.time

import com.quavodex.ses.scspt.domain.mapper.AppStatusMessageMapper
import com.quavodex.ses.scspt.domain.model.IntervalArrangement
import com.quavodex.ses.scspt.domain.model.accessibility.AppInputTouchA11yModelProviderFactory
import com.quavodex.ses.scspt.domain.model.time.MinutesDurationModel
import com.quavodex.ses.scspt.domain.model.toInputUIModel
import com.quavodex.ses.scspt.model.MinutesDurationFormatterManager
import com.quavodex.ses.scspt.parser.generated_dtos.AppMinutesDuration

class MinutesDurationMapper(
    private val manager: MinutesDurationFormatterManager,
    private val statusMessageMapper: AppStatusMessageMapper,
    private val accessibilityFactory: AppInputTouchA11yModelProviderFactory,
) {

    fun mapMinutesDuration(
        day: AppMinutesDuration,
        subcomponentIndex: Int,
        intervalArrangement: IntervalArrangement,
        isMandatory: Boolean,
    ): MinutesDurationModel {
        // A value of 135 gives 2 hours and 15 minutes; a blank or missing value gives 0:00.
        val (initialHours, initialMinutes) = day.value
            ?.takeIf(String::isNotBlank)
            ?.toInt()
            ?.run { this / 60 to this % 60 }
            ?: (0 to 0)
        // Only the hours part of the minimum is kept, so the minutes range always starts at 0;
        // MIN_INTEGER counts as no lower bound.
        val (minHours, minMinutes) = day.validationState?.minimumValue
            ?.toInt()
            ?.takeIf { it != MIN_INTEGER }
            ?.run { this / 60 to 0 }
            ?: (0 to 0)
        // A maximum of 150 allows hours up to 2 with minutes up to 59; MAX_INTEGER counts as no
        // upper bound and gives 23:59.
        val (maxHours, maxMinutes) = (day.validationState?.maximumValue?.toInt()?.takeIf { it != MAX_INTEGER }
            ?.run { this / 60 to MAX_MINUTES } ?: (MAX_HOURS to MAX_MINUTES))
        // Step 90 gives an hour step of 1 and a minute step of 30, so minutes are 0 and 30. Step
        // 120 gives an hour step of 2 and a minute step of 1. Step 45 keeps an hour step of 1 and
        // a minute step of 45.
        val hoursStep = day.step?.takeIf { it >= 60 }?.div(60) ?: 1
        val hours = (minHours..maxHours step hoursStep).map { it.toHour() }
        val minutesStep = day.step?.rem(60)?.takeIf { it != 0 } ?: 1
        val minutes = (minMinutes..maxMinutes step minutesStep).map { it.toMinute() }
        val inputModel = day.value.orEmpty().let { manager.minutesDurationDisplayValue(it) }
            .let { day.toInputUIModel(it, it, ICON_TIME_SPAN, statusMessageMapper, isMandatory) }
        val pickerModel = MinutesDurationModel.PickerModel(
            title = manager.getDurationPickerTitle().orEmpty(),
            hoursLabel = manager.getHoursLabel().orEmpty(),
            minutesLabel = manager.getMinutesLabel().orEmpty(),
            hours = MinutesDurationModel.PickerModel.Time(
                value = initialHours.toHour(),
                availableValues = hours,
            ),
            minutes = MinutesDurationModel.PickerModel.Time(
                value = initialMinutes.toMinute(),
                availableValues = minutes,
            ),
        )
        return MinutesDurationModel(
            input = inputModel,
            picker = pickerModel,
            accessibility = accessibilityFactory.create(inputModel).getAppDurationMinutes(),
            positionInInterval = subcomponentIndex,
            arrangement = intervalArrangement,
        )
    }

    companion object {
        private const val MAX_MINUTES = 59
        private const val MAX_HOURS = 23
        private const val MAX_INTEGER = 2_100_000_000
        private const val MIN_INTEGER = -2_100_000_000
    }
}
