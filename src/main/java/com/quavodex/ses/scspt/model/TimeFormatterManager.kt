package com.quavodex.ses.scspt.model

import com.quavodex.ses.scspt.core.IApplicationStatus
import com.quavodex.ses.scspt.parser.generated_dtos.AppTimeResource
import java.text.SimpleDateFormat
import java.util.Calendar

class TimeFormatterManager(val applicationStatus: IApplicationStatus) {

    // It's used to calculate correct value to display when BL value < 0 (start day is 00:00 -12:00) or when > 24h ( start day is 12:00 -00:00)
    private val minutesPerDay: Int = 1440

    private fun getTimeFormatter(): AppTimeResource? {
        return applicationStatus.appResources.filterIsInstance<AppTimeResource?>().firstOrNull()
    }

    // BL value in minutes to expressed time of day HH:mm MM->[0-59]
    fun getHours(blValue: String): Int {

        // Blank input counts as 0; non-numeric text throws NumberFormatException.
        val blInt = blValue.let { if (blValue.isBlank()) null else blValue }?.toInt() ?: 0
        // Adding a full day keeps values from -1440 upward non-negative, e.g. -90 gives
        // (1440-90)/60 % 24 = 22.
        return ((minutesPerDay + blInt) / 60) % 24
    }

    // BL value in minutes to expressed time of day HH:mm MM->[0-59]
    fun getMinutes(blValue: String): Int {

        val blInt = blValue.let { if (blValue.isBlank()) null else blValue }?.toInt() ?: 0
        // Remainder of minutes after whole hours, e.g. -90 gives 1350 - 22*60 = 30, so 22:30.
        return (minutesPerDay + blInt) - (((minutesPerDay + blInt) / 60) * 60)
    }

    fun getOutputFormatPattern() = getTimeFormatter()?.outputFormatPattern

    fun getPickerTitle() = getTimeFormatter()?.timePickerTitle

    fun is24Hours(): Boolean = getTimeFormatter()?.let { !it.use12hoursFormat } ?: false

    /**
     * No day offset or range check is applied; 23:59 gives 1439.
     */
    fun toBL(hh: Int, mm: Int): Int {
        return hh * 60 + mm
    }

    fun toDisplay(blValue: String?): String {
        var result = ""
        if (!blValue.isNullOrEmpty()) {
            val hh = getHours(blValue)
            val mm = getMinutes(blValue)

            val cal = Calendar.getInstance()
            cal.set(Calendar.HOUR_OF_DAY, hh)
            cal.set(Calendar.MINUTE, mm)
            // A null pattern from a missing time resource is passed straight to SimpleDateFormat.
            val sdf = SimpleDateFormat(getOutputFormatPattern())
            result = sdf.format(cal.time)
        }
        return result
    }
}
