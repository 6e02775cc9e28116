/*
 * A presence cell that carries only its weight and no other data.
 */
package com.quavodex.ses.scspt.domain.model

data class DailyCalendarPresenceEmptyEntry(override val weight: Int) : DailyCalendarPresenceEntry()
