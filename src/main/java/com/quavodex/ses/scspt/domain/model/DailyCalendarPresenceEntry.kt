/*
 * Sealed base for presence cells; every subtype must supply an integer weight.
 */
package com.quavodex.ses.scspt.domain.model

sealed class DailyCalendarPresenceEntry {
    abstract val weight: Int
}
