/*
 * Builds a DaysDurationModel from an AppDaysDuration whose value and bounds count hundredths of a
 * day. The bounds are clamped to 0–365 days and stepped through to produce the picker's list of
 * day strings. The raw value goes through DaysDurationFormatterManager twice: once for the text
 * field and once for the picker's starting number. The input UI model built from the display text
 * is also what the accessibility factory receives. map keeps no state between calls, so calls need
 * no particular order.
 */
package com.quavodex.ses.scspt.domain.mapper.time

import com.quavodex.ses.scspt.domain.mapper.AppStatusMessageMapper
import com.quavodex.ses.scspt.domain.model.IntervalArrangement
import com.quavodex.ses.scspt.domain.model.accessibility.AppInputTouchA11yModelProviderFactory
import com.quavodex.ses.scspt.domain.model.time.PickerTimeUnit
import com.quavodex.ses.scspt.domain.model.time.daysduration.DaysDurationModel
import com.quavodex.ses.scspt.domain.model.toInputUIModel
import com.quavodex.ses.scspt.model.DaysDurationFormatterManager
import com.quavodex.ses.scspt.parser.generated_dtos.AppDaysDuration
import java.math.BigDecimal
import java.math.BigInteger
import java.math.RoundingMode

class DaysDurationMapper(
    private val daysDurationFormatterManager: DaysDurationFormatterManager,
    private val statusMessageMapper: AppStatusMessageMapper,
    private val accessibilityFactory: AppInputTouchA11yModelProviderFactory,
) {

    fun map(
        day: AppDaysDuration,
        subcomponentIndex: Int,
        intervalArrangement: IntervalArrangement,
        isMandatory: Boolean,
    ): DaysDurationModel {
        // A missing or non-numeric maxDecimals falls back to one decimal place, and the picker
        // list and the picker value both round to this scale.
        val decimals = day.validationState?.maxDecimals?.toIntOrNull() ?: 1
        val daysPickerTitle = daysDurationFormatterManager.getDurationPickerTitle().orEmpty()
        val daysLabel = daysDurationFormatterManager.getDaysLabel().orEmpty()
        // Bounds stay in hundredths here, so a minimum of 50000 is clamped to 36500, which is 365
        // days.
        val min = day.validationState?.minimumValue?.let { BigDecimal(it).coerceIn(MIN_DAYS, MAX_DAYS) } ?: MIN_DAYS
        val max = day.validationState?.maximumValue?.let { BigDecimal(it).coerceIn(MIN_DAYS, MAX_DAYS) } ?: MAX_DAYS
        // A missing, zero or negative step becomes 1, one hundredth of a day; this keeps the
        // sequence below growing, so takeWhile can end it.
        val step = day.step?.takeIf { it > 0 }?.let { BigDecimal.valueOf(it.toLong()) } ?: BigDecimal.ONE
        // With min 0, max 200, step 50 and one decimal, the values 0, 50, 100, 150 and 200 become
        // "0", "0.5", "1", "1.5" and "2"; a min above max yields an empty list.
        val displayValues = generateSequence(min) { it + step }
            .takeWhile { it <= max }
            .map {
                it.divide(ONE_DAY)
                    .setScale(decimals, RoundingMode.HALF_EVEN)
                    // zero is built explicitly so that it always has scale 0
                    .let { scaled -> if (scaled.signum() == 0) BigDecimal(BigInteger.ZERO, 0) else scaled.stripTrailingZeros() }
            }
            .map(BigDecimal::toPlainString)
            .toList()

        val daysDuration = day.value
        val daysDurationInputValue = daysDurationFormatterManager.daysDurationDisplayValue(daysDuration.orEmpty())
        // A blank or missing value falls back to the minimum in hundredths. The formatter's result
        // is reparsed through toString, rounded to the same scale as the list, and kept as a
        // Float.
        val daysDurationPickerInputValue = daysDurationFormatterManager.daysDurationPickerValue(daysDuration?.takeIf(String::isNotBlank) ?: min.toPlainString()).let {
            BigDecimal(it.toString())
                .setScale(decimals, RoundingMode.HALF_EVEN)
                .toFloat()
                .let { PickerTimeUnit.Day(it) }
        }

        val daysPickerModel = DaysDurationModel.PickerModel(
            title = daysPickerTitle,
            label = daysLabel,
            days = DaysDurationModel.PickerModel.Days(
                value = daysDurationPickerInputValue,
                displayValues = displayValues,
            ),
        )

        // The same display text is passed as both text arguments, and this model also feeds the
        // accessibility factory below.
        val inputDaysModel = day.toInputUIModel(daysDurationInputValue, daysDurationInputValue, ICON_TIME_SPAN, statusMessageMapper, isMandatory)

        return DaysDurationModel(
            input = inputDaysModel,
            picker = daysPickerModel,
            accessibility = accessibilityFactory.create(inputDaysModel).getAppDurationDays(),
            positionInInterval = subcomponentIndex,
            arrangement = intervalArrangement,
        )
    }

    companion object {
        // durations are given in hundredths of a day
        private val ONE_DAY = BigDecimal.valueOf(FORMATTER_FACTOR_LONG)
        private val MIN_DAYS = BigDecimal.ZERO
        /**
         * 365 times 100, so the upper bound is 36500 hundredths.
         */
        private val MAX_DAYS = BigDecimal.valueOf(365L) * ONE_DAY
    }
}
