package com.quavodex.ses.scspt.layout.components.calendarNav

/**
 * Model block for storing information about the month picker.
 * @param [year] The year number
 * @param [month] The month number
 * @param [week] The week number, -1 if not set
 * @param [isToday] The today flag
 */
data class MonthPickerModel(
    var year: Int,
    val month: Int,
    val week: Int = -1,
    val isToday: Boolean = false,
)
