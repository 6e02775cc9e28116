/*
 * Declares conversions between the Bl date string form, display and accessibility text, and Date
 * or Calendar values, together with shared default patterns and an unlimited-date sentinel.
 */
package com.quavodex.ses.scspt.model

import com.quavodex.ses.scspt.parser.generated_dtos.AppDate
import com.quavodex.ses.scspt.parser.generated_dtos.AppDateResource
import java.util.Calendar
import java.util.Date

interface DateFormatterManager {
    fun addDay(oldDate: Date, numberOfDays: Int): Date
    fun checkUnlimitedValue(date: String): Boolean
    val dateFormatter: AppDateResource?
    fun instantDate(
        datePattern: String = DEFAULT_DATE_FORMAT,
        hourDelimiter: String = HOUR_DELIMITER,
        formatManager: DateTimeFormatterManager,
    ): String
    val firstDayOfWeek: AppDate.WeekDay
    fun toAccessibilityDisplay(dateValue: String): String
    fun toBl(year: Int, month: Int, day: Int): String
    fun toBl(date: String): String
    fun toBlDate(blDateValue: String?): Date?
    fun toDate(blDateValue: String): Calendar
    fun toDisplay(dateValue: String): String
    val outputFormatPattern: String
    val pickerTitle: String

    companion object {
        /**
         * Default pattern for instantDate; the single M prints months without a leading zero.
         */
        const val DEFAULT_DATE_FORMAT: String = "dd/M/yyyy"
        const val DEFAULT_HOUR_FORMAT: String = "HH:mm"
        const val HOUR_DELIMITER: String = ":"
        const val LOAD_DATE_RANGE_FORMAT: String = "dd.MM.yy"

        /**
         * Latest representable Date; DateFormatterManagerImpl.toBlDate returns it for the
         * unlimited marker string.
         */
        val UNLIMITED_DATE: Date = Date(Long.MAX_VALUE)
        /**
         * Evaluates to 24 * 60 * 60 * 1000 = 86,400,000, well within Int range.
         */
        const val ONE_DAY_MILLIS: Int = (24 * 60) * 60 * 1000
    }
}
