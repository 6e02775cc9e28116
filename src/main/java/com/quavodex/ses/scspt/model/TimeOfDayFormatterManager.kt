/*
 * Converts between BL minute values and displayed times of day, where values below 0 fall on the
 * previous day and values of 1440 or more on the following day. Values are split into hour and
 * minute, formatted with the resource's pattern and suffixed with a day label, and picker input
 * returns through toBL or toBLCoerced. Day labels live in the companion, shared by every instance,
 * and are filled at construction and by a status listener.
 */
package com.quavodex.ses.scspt.model

import com.quavodex.ses.scspt.core.IApplicationStatus
import com.quavodex.ses.scspt.parser.generated_dtos.AppTimeOfDayResource
import java.text.SimpleDateFormat
import java.util.Calendar

class TimeOfDayFormatterManager(
    private val resourceProvider: () -> AppTimeOfDayResource?,
    private val calendarProvider: () -> Calendar
) {
    constructor(applicationStatus: IApplicationStatus) : this(
        resourceProvider = fun(): AppTimeOfDayResource? {
            // The flag lives in the companion, so only one listener is registered per process, on
            // the first lookup by any instance built with this constructor.
            if (!listenerOnAddResourceAdded) {
                applicationStatus.registerStatusListener { resource ->
                    if (resource is AppTimeOfDayResource) {
                        timeViewsText[0] = resource.yesterdayText
                        timeViewsText[1] = resource.todayText
                        timeViewsText[2] = resource.tomorrowText
                    }
                }
                listenerOnAddResourceAdded = true
            }
            return applicationStatus.appResources.filterIsInstance<AppTimeOfDayResource?>()
                .firstOrNull()
        },
        calendarProvider = { Calendar.getInstance() }
    )

    init {
        getTimeOfDayFormatter()?.let { resource ->
            timeViewsText[0] = resource.yesterdayText
            timeViewsText[1] = resource.todayText
            timeViewsText[2] = resource.tomorrowText
        }
    }

    companion object {
        internal var listenerOnAddResourceAdded = false

        // Day labels shared by all instances, refreshed whenever a time-of-day resource is added
        internal val timeViewsText = Array(3) { "" }

        fun getTimeViewsText() = listOf(timeViewsText[0], timeViewsText[1], timeViewsText[2]).toTypedArray()


        // First minute of the previous day
        private const val LAST_DAY_START: Short = -1440

        // First minute of the following day
        private const val NEXT_DAY_START = 1440
    }

    enum class TimeView(val text: () -> String, val dayMarker: Int) {
        /**
         * Labels are read each time text is invoked, so later listener updates are picked up.
         */
        PREVIOUS_DAY(text = { getTimeViewsText()[0] }, dayMarker = -1),
        CURRENT_DAY(text = { getTimeViewsText()[1] }, dayMarker = 0),
        FOLLOWING_DAY(text = { getTimeViewsText()[2] }, dayMarker = 1);

        companion object {
            /**
             * Any marker other than -1 or 1 falls back to CURRENT_DAY.
             */
            fun getTimeViewOnDayMarker(dayMarker: Int): TimeView {
                val result = when (dayMarker) {
                    PREVIOUS_DAY.dayMarker -> PREVIOUS_DAY
                    FOLLOWING_DAY.dayMarker -> FOLLOWING_DAY
                    else -> CURRENT_DAY
                }
                return result
            }
        }
    }

    private val separator = " "

    private val minutesPerDay = 1440

    private fun getTimeOfDayFormatter(): AppTimeOfDayResource? {
        return resourceProvider()
    }

    // BL value in minutes to expressed time of day HH:mm MM->[0-59]
    fun getHours(blValue: String): Int {
        val blInt = blValue.toInt()
        // Adding a day first keeps previous-day values non-negative. For example, -90 gives 1350,
        // so hour 22, and 1500 gives 2940, so 49 % 24 = 1.
        return ((minutesPerDay + blInt) / 60) % 24
    }

    // Negative values belong to the previous day, values of a full day or more to the following one
    fun getCurrentTimeView(blValue: String) = with(blValue.toInt()) {
        when {
            this < 0 -> TimeView.PREVIOUS_DAY
            this >= 0 && this < NEXT_DAY_START -> TimeView.CURRENT_DAY
            else -> TimeView.FOLLOWING_DAY
        }
    }

    // BL value in minutes to expressed time of day HH:mm MM->[0-59]
    fun getMinutes(blValue: String): Int {
        val blInt = blValue.toInt()
        // Remainder of the shifted value by 60. For example, -90 gives 1350 - 22*60 = 30, shown as
        // 22:30 on the previous day.
        return (minutesPerDay + blInt) - (((minutesPerDay + blInt) / 60) * 60)
    }

    fun getPickerTitle() = getTimeOfDayFormatter()?.timePickerTitle

    fun is24Hours(): Boolean = getTimeOfDayFormatter()?.let { !it.use12hoursFormat } ?: false

    fun toBL(hh: Int, mm: Int, timeView: TimeView): Int {
        // Inverse of getHours and getMinutes: 22:30 with PREVIOUS_DAY gives -1440 + 1350 = -90.
        return (timeView.dayMarker * minutesPerDay) + (hh * 60 + mm)
    }

    fun toBLCoerced(
        min: Int?,
        max: Int?,
        hh: Int,
        mm: Int,
        timeView: TimeView?,
        daySelectionActive: Boolean
    ): Int {
        // With day selection active, out-of-range values are clamped; otherwise they are moved by
        // a whole day. For example, with min 0, 23:00 on PREVIOUS_DAY is -60, which becomes 0 or
        // 1380.
        var currentMinutes = toBL(hh = hh, mm = mm, timeView = timeView ?: TimeView.CURRENT_DAY)
        if (min != null && currentMinutes < min) {
            if (daySelectionActive) {
                currentMinutes = min
            } else {
                currentMinutes += minutesPerDay
            }
        }
        // Runs after the min step, so a value shifted up past max is adjusted again.
        if (max != null && currentMinutes > max) {
            if (daySelectionActive) {
                currentMinutes = max
            } else {
                currentMinutes -= minutesPerDay
            }
        }
        return currentMinutes
    }

    fun toDisplay(blValue: String?, showTimeView: Boolean = true): String {
        var result = ""
        blValue?.let { if (it.isBlank()) null else it }?.let {
            val hh = getHours(it)
            val mm = getMinutes(it)
            val timeView = getCurrentTimeView(it)
            val calendar = calendarProvider().apply {
                set(Calendar.HOUR_OF_DAY, hh)
                set(Calendar.MINUTE, mm)
            }
            val formatter = getTimeOfDayFormatter()
            // Without an output pattern, the empty result is returned.
            val outputPattern = formatter?.outputFormatPattern ?: return result

            // Upper-cases the text, and for patterns containing 'a' collapses the AM/PM marker and
            // the space before it to one letter, so 10:30 AM becomes 10:30a.
            result = SimpleDateFormat(outputPattern)
                .format(calendar.time).uppercase().let { text ->
                    formatter?.outputFormatPattern?.let { pattern ->
                        if (pattern.contains("a")) {
                            if (text.contains("AM")) {
                                "\\s*AM".toRegex().replace(text, "a")
                            } else {
                                "\\s*PM".toRegex().replace(text, "p")
                            }
                        } else text
                    } ?: text
                }

            // Only previous-day or following-day values get a suffix, made of a space and the
            // shared label.
            if (showTimeView && timeView != TimeView.CURRENT_DAY) {
                result += (separator + timeView.text.invoke())
            }
        }
        return result
    }
}
