/*
 * Groups the week models of one month number.
 */
package com.quavodex.ses.scspt.layout.components.calendar

data class MonthModel(
    val month: Int,
    val weeks: List<WeekModel>
)
