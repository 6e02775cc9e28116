/*
 * Lists the four calendar display modes as fixed enum constants.
 */
package com.quavodex.ses.scspt.layout.components.calendar

enum class CalendarType {
    FULL_MONTH, SPLIT_MONTH, WEEK, WEEK_PICKER
}
