/*
 * A single stateless shared instance that serves wherever an (Int) -> Unit placeholder is needed.
 */
package com.quavodex.ses.scspt.layout.components.dailyCalendar

/**
 * Accepts an Int and deliberately does nothing with it.
 */
internal object DailyCalendarComponentCreateComponentUpdateScroll : Function1<Int, Unit> {
    override fun invoke(value: Int) {
    }
}
