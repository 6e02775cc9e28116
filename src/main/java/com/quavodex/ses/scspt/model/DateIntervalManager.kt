/*
 * Builds and reads date intervals stored as one string of two Bl dates joined by "^", and turns a
 * from/to pair into display text. Display texts come from templates in the first
 * AppDateIntervalResource, chosen by how much of the two dates coincide. Parsing uses the Bl
 * pattern supplied by the DateFormatterManager.
 */
package com.quavodex.ses.scspt.model

import com.quavodex.ses.scspt.core.ApplicationStatus
import com.quavodex.ses.scspt.parser.generated_dtos.AppDateInterval
import com.quavodex.ses.scspt.parser.generated_dtos.AppDateIntervalResource
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class DateIntervalManager(private val applicationStatus: ApplicationStatus, private val dateFormatterManager: DateFormatterManager) {

    fun toBL(appDateInterval: AppDateInterval) = toBL(appDateInterval.dateFrom?.value ?: "", appDateInterval.dateTo?.value ?: "")

    /**
     * An empty side is kept, so ("a", "") gives "a^"; only when both sides are empty is the result
     * "".
     */
    fun toBL(fromV: String, toV: String) = if ((fromV.isEmpty() && toV.isEmpty())) "" else "$fromV^$toV"

    /**
     * A null date gives ""; a new SimpleDateFormat is built on each call.
     */
    fun getDateText(date: Date?, dateFormat: String): String {
        return if (date != null) {
            SimpleDateFormat(dateFormat).format(date)
        } else ""
    }

    fun getDayMonthOnlyOutputFormatPattern(): String? {
        return applicationStatus.appResources.filterIsInstance<AppDateIntervalResource>().firstOrNull()?.dayMonthOnlyOutputFormatPattern
    }

    fun getIntervalFromBL(bl: String): Pair<Date?, Date?> {
        // Falls back to "dd.MM.yyyy" when no Bl pattern is configured.
        val blFormat =
            SimpleDateFormat(dateFormatterManager.dateFormatter?.blFormatPattern ?: "dd.MM.yyyy")
        // parse throws ParseException on a malformed part; an empty part gives null; with no "^"
        // both ends parse the same string.
        val from = bl.split("^").firstOrNull()?.takeIf { it.isNotEmpty() }?.let { blDateFrom -> blFormat.parse(blDateFrom) }
        val to = bl.split("^").lastOrNull()?.takeIf { it.isNotEmpty() }?.let { blDateTo -> blFormat.parse(blDateTo) }
        return Pair(from, to)
    }

    /**
     * Picks the narrowest template that fits. The same day shows only the end date. The same month
     * and year shows the start as day only, and the same year shows the start as day and month;
     * otherwise both full dates are shown. When exactly one date is null, every comparison fails
     * and the last branch is taken. Returns null when no resource or template exists.
     */
    fun getIntervalText(dateFrom: Date?, dateTo: Date?): String? {
        val appDateIntervalResource = applicationStatus.appResources.filterIsInstance<AppDateIntervalResource?>().firstOrNull()
        val dateToString = getDateText(dateTo, appDateIntervalResource?.outputFormatPattern ?: "")
        // Compares day, month and year; two nulls also match.
        return if (dateFrom?.toCalendar()?.get(Calendar.DATE) == dateTo?.toCalendar()?.get(Calendar.DATE) &&
            dateFrom?.toCalendar()?.get(Calendar.MONTH) == dateTo?.toCalendar()?.get(Calendar.MONTH) &&
            dateFrom?.toCalendar()?.get(Calendar.YEAR) == dateTo?.toCalendar()?.get(Calendar.YEAR)) {
            appDateIntervalResource?.ec_Y923?.replace("{0, DateType}", dateToString)
        } else if (dateFrom?.toCalendar()?.get(Calendar.MONTH) == dateTo?.toCalendar()?.get(Calendar.MONTH) &&
            dateFrom?.toCalendar()?.get(Calendar.YEAR) == dateTo?.toCalendar()?.get(Calendar.YEAR)) {
            val dateFromString =
                getDateText(dateFrom, appDateIntervalResource?.dayOnlyOutputFormatPattern ?: "")
            appDateIntervalResource?.ec_Y927?.replace("{0}", dateFromString)
                ?.replace("{1, DateType}", dateToString)
        } else if (dateFrom?.toCalendar()?.get(Calendar.YEAR) == dateTo?.toCalendar()?.get(Calendar.YEAR)) {
            val dateFromString =
                getDateText(dateFrom, appDateIntervalResource?.dayMonthOnlyOutputFormatPattern ?: "")
            appDateIntervalResource?.ec_Y927?.replace("{0}", dateFromString)
                ?.replace("{1, DateType}", dateToString)
        } else {
            val dateFromString = getDateText(dateFrom, appDateIntervalResource?.outputFormatPattern ?: "")
            appDateIntervalResource?.ec_Y919?.replace("{0, DateType}", dateFromString)
                ?.replace("{1, DateType}", dateToString)
        }
    }

    /**
     * The same marker string that DateFormatterManagerImpl treats as unlimited.
     */
    fun getIntervalUnlimitedValue() = "N_Y_HIGH"
}
