package com.quavodex.ses.scspt.ui.home

import com.quavodex.ses.scspt.parser.AppContainer
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableCalendar

/**
 * Same test as TableCalendarPredicate3, an AppTableCalendar type check.
 */
object TableCalendarPredicate5 : (AppContainer) -> Boolean {
    override fun invoke(component: AppContainer) = component is AppTableCalendar
}
