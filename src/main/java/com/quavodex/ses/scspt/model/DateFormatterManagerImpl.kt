/*
 * Implements the date conversions using patterns and texts from the first AppDateResource, plus
 * the unlimited text from the first AppDateIntervalResource, in the application resources. The
 * resource is looked up again on every access, so patterns follow whatever resources are current.
 * Bl strings are parsed with blFormatPattern and reformatted for display or accessibility. In
 * toDisplay, toAccessibilityDisplay and toBlDate, the marker "N_Y_HIGH" is mapped to the unlimited
 * text or UNLIMITED_DATE instead of being parsed. Parse failures are mostly absorbed: depending on
 * the method, the result is the input unchanged, null, or the current time.
 */
package com.quavodex.ses.scspt.model

import com.quavodex.ses.scspt.core.IApplicationStatus
import com.quavodex.ses.scspt.parser.generated_dtos.AppDate
import com.quavodex.ses.scspt.parser.generated_dtos.AppDateIntervalResource
import com.quavodex.ses.scspt.parser.generated_dtos.AppDateResource
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

class DateFormatterManagerImpl(val applicationStatus: IApplicationStatus) : DateFormatterManager {

    override val firstDayOfWeek: AppDate.WeekDay
        get() = dateFormatter?.firstDayOfWeek ?: AppDate.WeekDay.MONDAY

    /**
     * Month is the zero-based Calendar value (0 is January). The time of day stays at the current
     * time. Throws when no blFormatPattern is configured.
     */
    override fun toBl(year: Int, month: Int, day: Int): String {
        val calendar = Calendar.getInstance()
        calendar[Calendar.YEAR] = year
        calendar[Calendar.MONTH] = month
        calendar[Calendar.DAY_OF_MONTH] = day
        return SimpleDateFormat(
            dateFormatter?.blFormatPattern ?: throw IllegalArgumentException("Either getDateFormatter() or blFormatPattern is null!")
        ).format(calendar.time)
    }

    /**
     * Goes through toDate, so an unparseable input comes out as today's date in Bl form rather
     * than failing.
     */
    override fun toBl(date: String): String {
        val calendar = toDate(date)
        return SimpleDateFormat(
            dateFormatter?.blFormatPattern ?: throw IllegalArgumentException("Either getDateFormatter() or blFormatPattern is null!")
        ).format(calendar.time)
    }

    private fun isUnlimitedValue(value: String): Boolean {
        return value == "N_Y_HIGH"
    }

    /**
     * Converts a time to minutes since midnight: for example, "14:05" becomes 14 * 60 + 5 = 845.
     * Non-numeric parts throw NumberFormatException.
     */
    private fun toMinute(value: String, delimiter: String = DateFormatterManager.HOUR_DELIMITER): Int {
        return value.substringBefore(delimiter).toInt() * 60 + value.substringAfter(delimiter).toInt()
    }

    /**
     * Calendar.add rolls the month and year over as needed, and a negative count moves backwards.
     */
    override fun addDay(oldDate: Date, numberOfDays: Int): Date {
        val calendar = Calendar.getInstance()
        calendar.time = oldDate
        calendar.add(Calendar.DAY_OF_MONTH, numberOfDays)
        return calendar.time
    }

    /**
     * @see com.quavodex.ses.scspt.model.DateFormatterManager.UNLIMITED_DATE
     */
    override fun checkUnlimitedValue(date: String): Boolean {
        return isUnlimitedValue(date)
    }

    /**
     * Returns "" for null or blank input and the original string when parsing or formatting
     * throws, so callers always get text back.
     */
    fun convertDate(dateValue: String?, dateInputFormat: SimpleDateFormat, dateOutputFormat: SimpleDateFormat): String {
        if (dateValue == null) {
            return ""
        }
        // blank input (control characters and spaces only) yields an empty result
        if (dateValue.trim { it <= ' ' }.isEmpty()) return ""
        return try {
            dateOutputFormat.isLenient = false

            // The replacements drop a period that is directly followed by another period, slash,
            // dash, space or comma in the formatted text; for example, "3.." becomes "3.".
            dateOutputFormat.format(dateInputFormat.parse(dateValue)!!)
                .replace("..", ".")
                .replace("./", "/")
                .replace(".-", "-")
                .replace(". ", " ")
                .replace(".,", ",")
        } catch (e: Exception) {
            dateValue
        }
    }

    /**
     * Scanned from the resources on every access. Because the filter type is nullable, null
     * entries are kept as well.
     */
    override val dateFormatter: AppDateResource?
        get() = applicationStatus.appResources.filterIsInstance<AppDateResource?>().firstOrNull()

    override val outputFormatPattern: String
        get() = dateFormatter?.outputFormatPattern ?: ""

    override val pickerTitle: String
        get() = dateFormatter?.datePickerTitle ?: ""

    /**
     * Formats the current date with datePattern and passes it through toBl, so datePattern has to
     * be readable by blFormatPattern; otherwise toDate's fallback still yields today. The hour is
     * always formatted as HH:mm, then split on hourDelimiter into minutes before both parts go to
     * formatManager.toBl.
     */
    override fun instantDate(datePattern: String, hourDelimiter: String, formatManager: DateTimeFormatterManager): String {
        val date = SimpleDateFormat(datePattern).format(Date())
        val hour = SimpleDateFormat("HH:mm").format(Date())
        val mDate = toBl(date)
        val mHour = toMinute(hour, hourDelimiter)
        return formatManager.toBl(mDate, mHour.toString())
    }

    /**
     * Returns blank input as it is. The unlimited marker becomes the configured unlimited text, or
     * stays as is when none exists. Other values are rewritten as a spelled-out weekday, month,
     * day and year.
     */
    override fun toAccessibilityDisplay(dateValue: String): String {
        if (dateValue.isNotBlank()) {
            return if (isUnlimitedValue(dateValue)) {
                applicationStatus.appResources.filterIsInstance<AppDateIntervalResource>().firstOrNull()?.unlimitedText ?: dateValue
            } else {
                val blFormat = SimpleDateFormat(dateFormatter?.blFormatPattern)
                val accessibilityFormat = SimpleDateFormat("EEEE MMMM d yyyy")
                return runCatching { convertDate(dateValue,
                    blFormat,
                    accessibilityFormat) }.getOrDefault(dateValue)
            }
        } else return dateValue
    }

    override fun toBlDate(blDateValue: String?): Date? {
        try {
            // Null yields null, the unlimited marker yields UNLIMITED_DATE, and anything else is
            // parsed strictly in GMT.
            return if (blDateValue == null) null else if (isUnlimitedValue(blDateValue)) {
                DateFormatterManager.UNLIMITED_DATE
            } else {
                SimpleDateFormat(dateFormatter?.blFormatPattern
                    ?: throw IllegalArgumentException("Either getDateFormatter() or blFormatPattern is null!")).let {
                    it.timeZone = TimeZone.getTimeZone("GMT")
                    it.isLenient = false
                    it.parse(blDateValue)
                }
            }
        } catch (parseException: ParseException) {
            return null
        }
    }

    override fun toDate(blDateValue: String): Calendar {
        // The IllegalArgumentException for a missing pattern is thrown inside the try, so it is
        // caught too; any failure falls back to the current time.
        return try {
            val date = SimpleDateFormat(dateFormatter?.blFormatPattern
                ?: throw IllegalArgumentException("Either getDateFormatter() or blFormatPattern is null!")).parse(blDateValue)
            Calendar.getInstance().also { calendar ->
                calendar.time = date
            }
        } catch (e: Exception) {
            Calendar.getInstance()
        }
    }

    /**
     * Follows the same branches as toAccessibilityDisplay, but ordinary dates are reformatted from
     * blFormatPattern to outputFormatPattern.
     */
    override fun toDisplay(dateValue: String): String {
        return if (dateValue.isNotBlank()) {
            if (isUnlimitedValue(dateValue)) {
                applicationStatus.appResources.filterIsInstance<AppDateIntervalResource>().firstOrNull()?.unlimitedText ?: dateValue
            } else {
                convertDate(dateValue,
                    SimpleDateFormat(dateFormatter?.blFormatPattern),
                    SimpleDateFormat(dateFormatter?.outputFormatPattern))
            }
        } else dateValue
    }
}
