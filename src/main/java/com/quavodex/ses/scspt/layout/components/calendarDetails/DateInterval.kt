/*
 * Bounds a date range whose start and end may each be null.
 */
package com.quavodex.ses.scspt.layout.components.calendarDetails

import java.util.Date

data class DateInterval(
    val dateFrom: Date?,
    val dateTo: Date?
)
