/*
 * Configures a date picker with a title, a selected date in milliseconds, nullable millisecond and
 * year ranges, and a clear-button flag.
 */
package com.quavodex.ses.scspt.domain.model.date

data class AppDatePickerUIModel(
    val title: String,
    val selectedDateMs: Long,
    val selectableDateRangeMs: LongRange?,
    val selectableYearRange: IntRange?,
    val clearButtonEnabled: Boolean
)
