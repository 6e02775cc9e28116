package com.quavodex.ses.scspt.layout.components.dailyCalendar

/**
 * Every index maps to content type 0, so all divider items share one type.
 */
internal object DailyCalendarComponentCreateDivider2_1_1 : Function1<Int, Int> {
    override fun invoke(index: Int) = 0
}
