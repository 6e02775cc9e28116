/*
 * Formats durations given as total minutes into hour and minute text, and converts hours and
 * minutes back into a total-minutes string. Every label comes from the first
 * AppMinutesDurationResource in applicationStatus.appResources. That resource is looked up again
 * on each call, so the labels follow the current resource list. If no such resource exists, the
 * label getters return null.
 */
package com.quavodex.ses.scspt.model

import com.quavodex.ses.scspt.core.ApplicationStatus
import com.quavodex.ses.scspt.parser.generated_dtos.AppMinutesDurationResource

class MinutesDurationFormatterManager(val applicationStatus: ApplicationStatus) {

    private fun getMinutesDurationFormatter(): AppMinutesDurationResource? {
        return applicationStatus.appResources
            .filterIsInstance<AppMinutesDurationResource?>()
            .firstOrNull()
    }

    fun getDurationPickerTitle(): String? {
        val minutesDurationFormatter = getMinutesDurationFormatter()
        return minutesDurationFormatter?.durationPickerTitle
    }

    fun getMinutesLabel(): String? {
        val minutesDurationFormatter = getMinutesDurationFormatter()
        return minutesDurationFormatter?.minutesDurationMinutes
    }

    fun getHoursLabel(): String? {
        val minutesDurationFormatter = getMinutesDurationFormatter()
        return minutesDurationFormatter?.minutesDurationHours
    }

    /**
     * Example: "135" gives hour 2 and minutes 15, so the plural hours label is used: "2 <hours> 15
     * <minute short>". For "60", the singular hour label is used: "1 <hour> 0 <minute short>". A
     * blank input is returned unchanged. A non-numeric input makes toInt throw
     * NumberFormatException.
     */
    fun minutesDurationDisplayValue(minuteValue: String): String {
        return if (minuteValue.isNotBlank()) {
            val hour = minuteValue.toInt() / 60
            val minutes = minuteValue.toInt() % 60
            val hourDisplayValue =
                when {
                    // Only exactly one hour takes the singular label. Zero and two or more take
                    // the plural label.
                    hour == 1 -> {
                        val minutesDurationFormatter = getMinutesDurationFormatter()
                        minutesDurationFormatter?.minutesDurationHour
                    }
                    else -> {
                        val minutesDurationFormatter = getMinutesDurationFormatter()
                        minutesDurationFormatter?.minutesDurationHours
                    }
                }
            val minuteDisplayValue = getMinutesDurationFormatter()?.minutesDurationMinuteShort
            "$hour $hourDisplayValue $minutes $minuteDisplayValue"
        } else {
            minuteValue
        }
    }

    fun toBL(hour: String, minute: String): String {
        // Example: "1" and "30" give "90". Either argument failing to parse throws
        // NumberFormatException.
        return ((hour.toInt() * 60) + minute.toInt()).toString()
    }

    fun toBLCoerced(hour: Int, minute: Int, min: Int, max: Int): String {
        // Example: hour 3, minute 0, range 0..120 gives 180, coerced to "120". coerceIn throws
        // IllegalArgumentException when min is greater than max.
        return ((hour * 60) + minute).coerceIn(min..max).toString()
    }
}
