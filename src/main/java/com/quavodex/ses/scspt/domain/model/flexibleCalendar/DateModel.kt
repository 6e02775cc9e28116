/*
 * Common shape of a calendar date: label, optional colour, entry, info box and order.
 */
package com.quavodex.ses.scspt.domain.model.flexibleCalendar

sealed class DateModel {
    abstract val text: String
    abstract val textColor: Int?
    abstract val entry: EntryModel?
    abstract val infoBox: InfoBox?
    abstract val order: Long
}
