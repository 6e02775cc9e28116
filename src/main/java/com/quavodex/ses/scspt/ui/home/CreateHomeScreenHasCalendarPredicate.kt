/*
 * Singleton (AppContainer) -> Boolean that can be handed straight to a find or filter call. The
 * is-check also accepts subclasses.
 */
package com.quavodex.ses.scspt.ui.home

import com.quavodex.ses.scspt.parser.AppContainer
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableCalendar

/**
 * Matches only components whose runtime type is AppTableCalendar.
 */
object CreateHomeScreenHasCalendarPredicate : (AppContainer) -> Boolean {
    override fun invoke(component: AppContainer) = component is AppTableCalendar
}
