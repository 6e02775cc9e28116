/*
 * Sealed base for calendar cells; every subtype must supply an integer weight.
 */
package com.quavodex.ses.scspt.domain.model

sealed class DailyCalendarEntry {
    abstract val weight: Int
}
