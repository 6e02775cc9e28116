/*
 * Numbers a week and holds its list of date models.
 */
package com.quavodex.ses.scspt.layout.components.calendar

data class WeekModel(
    val week: Int,
    val dates: List<DateModel>
)
