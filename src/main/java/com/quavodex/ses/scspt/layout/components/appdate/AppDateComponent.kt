package com.quavodex.ses.scspt.layout.components.appdate

import com.quavodex.ses.scspt.parser.generated_dtos.AppDate

internal object AppDateComponent{
    // Values follow java.util.Calendar's day-of-week numbering (SUNDAY = 1).
    fun AppDate.WeekDay.toCalendarInt(): Int = when (this) {
        AppDate.WeekDay.SUNDAY -> 1
        AppDate.WeekDay.MONDAY -> 2
        AppDate.WeekDay.TUESDAY -> 3
        AppDate.WeekDay.WEDNESDAY -> 4
        AppDate.WeekDay.THURSDAY -> 5
        AppDate.WeekDay.FRIDAY -> 6
        AppDate.WeekDay.SATURDAY -> 7
        else -> 2
    }
}
