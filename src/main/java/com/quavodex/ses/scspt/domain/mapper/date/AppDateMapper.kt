/*
 * Converts a parsed AppDate into an AppDateUIModel with three parts: an input model with display
 * and accessibility text, a date picker model with its selected instant and allowed ranges, and an
 * accessibility model built from that input. Every string-to-date conversion goes through the
 * formatter manager. The arrangement and subcomponent index only place the date inside an
 * interval.
 */
package com.quavodex.ses.scspt.domain.mapper.date

import com.quavodex.ses.scspt.domain.mapper.AppStatusMessageMapper
import com.quavodex.ses.scspt.domain.model.IntervalArrangement
import com.quavodex.ses.scspt.domain.model.accessibility.AppInputTouchA11yModelProviderFactory
import com.quavodex.ses.scspt.domain.model.date.AppDatePickerUIModel
import com.quavodex.ses.scspt.domain.model.date.AppDateUIModel
import com.quavodex.ses.scspt.domain.model.toInputUIModel
import com.quavodex.ses.scspt.model.DateFormatterManager
import com.quavodex.ses.scspt.model.getSubcomponentIndex
import com.quavodex.ses.scspt.parser.generated_dtos.AppDate
import com.quavodex.ses.scspt.utils.wrappers.dateTime.CalendarWrapper
import java.util.Calendar

class AppDateMapper(
        private val dateFormatterManager: DateFormatterManager,
        private val appStatusMessageMapper: AppStatusMessageMapper,
        private val appInputTouchA11yModelProviderFactory: AppInputTouchA11yModelProviderFactory
    ) {
    fun mapDate(date: AppDate, intervalArrangement: IntervalArrangement, showTrailingIcon: Boolean) : AppDateUIModel {

        // A missing value, or a formatter that returns null, yields an empty string, and that
        // empty string later turns off the picker's clear button.
        val formattedDate = date.value?.let { dateFormatterManager.toDisplay(it) }?.trim() ?: ""
        val a11yDate = date.value?.let { dateFormatterManager.toAccessibilityDisplay(it) }?.trim() ?: ""
        val input = date.toInputUIModel(formattedDate, a11yDate, DEFAULT_LEADING_ICON, appStatusMessageMapper, showTrailingIcon)

        // Millisecond range from the minimum to the maximum validation value; it is null unless
        // both bounds exist and parse.
        val blDatePickerRange = date.validationState?.maximumValue?.let { maxString ->
            dateFormatterManager.toBlDate(maxString)?.time?.let { maxDate ->
                date.validationState?.minimumValue?.let { minString ->
                    dateFormatterManager.toBlDate(minString)?.time?.let { minDate ->
                        (minDate..maxDate)
                    }
                }
            }
        }

        // The selected time gets the zone's raw offset plus its full DST savings, for example
        // 7,200,000 ms more in a zone with a one-hour offset and one-hour savings.
        val datePickerModel = AppDatePickerUIModel(
                title = dateFormatterManager.pickerTitle,
                // falls back to the current calendar, with the zone offsets applied either way
                selectedDateMs = (date.value?.let { dateFormatterManager.toDate(it) }
                    ?: CalendarWrapper.getCalendar()).let { calendar ->
                        calendar.timeInMillis + calendar.timeZone.rawOffset + calendar.timeZone.dstSavings
                    },
                selectableYearRange =  blDatePickerRange?.let{
                    // This uses the default time zone, so the years follow local time; a range
                    // from March 2020 to June 2025 gives years 2020..2025.
                    val calendar = Calendar.getInstance()
                    calendar.timeInMillis = it.first
                    val minYear = calendar.get(Calendar.YEAR)
                    calendar.timeInMillis = it.last
                    val maxYear = calendar.get(Calendar.YEAR)
                    IntRange(minYear, maxYear)
                },
                selectableDateRangeMs = blDatePickerRange,
                clearButtonEnabled = formattedDate.isNotEmpty()
        )

        val subcomponentId = date.getSubcomponentIndex()
        // The accessibility model comes from the same input model, so it reflects the formatted
        // strings above.
        val a11yModel = appInputTouchA11yModelProviderFactory.create(input).getAppDate()

        return AppDateUIModel(
            inputModel = input,
            pickerModel = datePickerModel,
            accessibility = a11yModel,
            positionInInterval = subcomponentId,
            arrangement = intervalArrangement

        )
    }

    companion object {
        /**
         * Passed as the leading icon of every date input.
         */
        private const val DEFAULT_LEADING_ICON = "ICON_PLANNER"
    }
}
