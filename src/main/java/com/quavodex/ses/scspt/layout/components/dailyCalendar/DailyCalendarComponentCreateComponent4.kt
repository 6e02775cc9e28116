package com.quavodex.ses.scspt.layout.components.dailyCalendar

/**
 * Accepts an Int and deliberately does nothing with it.
 */
internal object DailyCalendarComponentCreateComponent4 : Function1<Int, Unit> {
    override fun invoke(value: Int) {
    }
}
