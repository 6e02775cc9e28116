/*
 * Wraps the portrait month view's day-click callback as a plain function object that takes the
 * clicked day.
 */
package com.quavodex.ses.scspt.layout.components.calendar

import com.quavodex.ses.scspt.domain.mapper.individualCalendar.Month

/**
 * Only forwards and adds nothing of its own.
 */
internal class MonthPortraitDayClickLambda(
    private val onDayClick: Function1<@ParameterName(
        name = "day"
    ) Month.Week.Day, Unit>
) : Function1<Month.Week.Day, Unit> {
    /**
     * Passes the clicked day unchanged to the wrapped callback.
     */
    override fun invoke(day: Month.Week.Day) {
        return onDayClick.invoke(day)
    }
}
