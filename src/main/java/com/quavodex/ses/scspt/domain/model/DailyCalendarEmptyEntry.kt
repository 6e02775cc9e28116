/*
 * A calendar cell that carries only its weight and no content.
 */
package com.quavodex.ses.scspt.domain.model

data class DailyCalendarEmptyEntry(override val weight: Int) : DailyCalendarEntry()
