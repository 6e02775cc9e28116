/*
 * Holds a year number with the month models it contains.
 */
package com.quavodex.ses.scspt.layout.components.calendar

data class YearModel(
    val year: Int,
    val months: List<MonthModel>
)
