package com.quavodex.ses.scspt.layout.components.calendarNav

import java.util.Calendar

/**
 * Model to store information about the month picker.
 * @param [year] The year number
 * @param [month] The month number
 * @param [day] The day number
 */
data class MonthPickerUIModel(
    val year: Int,
    val month: Int,
    val day: Int,
) {

    /**
     * Calendar.MONTH is zero-based, so month ranges from 0 for January to 11 for December, while
     * DAY_OF_MONTH starts at 1.
     */
    constructor(calendar: Calendar) : this(
        year = calendar[Calendar.YEAR],
        month = calendar[Calendar.MONTH],
        day = calendar[Calendar.DAY_OF_MONTH],
    )
}
