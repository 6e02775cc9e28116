/*
 * Serves as the contentType function for divider items. A constant type lets the lazy list reuse
 * any divider's composition for another divider.
 */
package com.quavodex.ses.scspt.layout.components.dailyCalendar

/**
 * Every index maps to content type 0, so all divider items share one type.
 */
internal object DailyCalendarComponentCreateDividerContentType : Function1<Int, Int> {
    override fun invoke(index: Int) = 0
}
