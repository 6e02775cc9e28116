/*
 * Pairs a period type code and a display label with its Calendar date.
 */
package com.quavodex.ses.scspt.layout.components.dateGantt

import java.util.Calendar

data class PeriodModel(
    val type: Int,
    val label: String,
    val date: Calendar
)
