/*
 * Pairs a start and an end Calendar; nothing here checks their order.
 */
package com.quavodex.ses.scspt.core

import java.util.Calendar

data class DateInterval(
    val start: Calendar,
    val end: Calendar
)
