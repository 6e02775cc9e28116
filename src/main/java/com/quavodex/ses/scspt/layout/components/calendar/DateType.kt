/*
 * Lists the kinds of calendar day: weekday, weekend, today and public holiday.
 */
package com.quavodex.ses.scspt.layout.components.calendar

enum class DateType {
    WEEKDAY, WEEKEND, TODAY, PUBLIC_HOLIDAY
}
