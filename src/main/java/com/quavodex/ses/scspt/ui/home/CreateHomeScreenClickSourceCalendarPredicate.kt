/*
 * Stateless singleton predicate over AppContainer that can be passed directly as a filter lambda.
 * Subclasses of AppTableCalendar also match.
 */
package com.quavodex.ses.scspt.ui.home

import com.quavodex.ses.scspt.parser.AppContainer
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableCalendar

/**
 * Same test as CreateHomeScreenHasCalendarPredicate, an AppTableCalendar type check.
 */
object CreateHomeScreenClickSourceCalendarPredicate : (AppContainer) -> Boolean {
    override fun invoke(component: AppContainer) = component is AppTableCalendar
}
