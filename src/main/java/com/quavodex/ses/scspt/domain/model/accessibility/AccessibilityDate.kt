/*
 * Turns a Date into one spoken label that gives the weekday, month, day and year.
 */
package com.quavodex.ses.scspt.domain.model.accessibility

import java.text.SimpleDateFormat
import java.util.Date

object AccessibilityDate {
    const val PATTERN = "EEEE MMMM d yyyy"
    /**
     * Built lazily on first use with the default locale, then shared by every call.
     */
    private val formatter by lazy { SimpleDateFormat(PATTERN)}

    fun Date.formatAccessibleDate(): List<String> {
        return formatter.format(this).singleLabel()
    }
}
