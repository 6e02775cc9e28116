/*
 * Integer codes for which day a calendar moves to: today, the next day or the previous day.
 */
package com.quavodex.ses.scspt.domain.mapper

object CalendarNextState {
    const val TODAY = 0
    const val NEXT_DAY = 1
    const val PREV_DAY = 2
}
