package com.quavodex.ses.scspt.domain.model

import androidx.compose.ui.graphics.Color

/**
 * A calendar entry of an employee's row, from [start] to [end] in minutes; [weight] is its width.
 */
data class DailyCalendarDataEntry(
    override val weight: Int,
    val text: String,
    val backgroundColor: Color?,
    val dotColor: Color?,
    val uuid: String,
    val start: Int,
    val end: Int,
) : DailyCalendarEntry()
