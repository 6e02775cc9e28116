/*
 * A stateless singleton, so one instance serves every filter over AppContainer values. Subclasses
 * of AppTableCalendar pass as well.
 */
package com.quavodex.ses.scspt.ui.home

import com.quavodex.ses.scspt.parser.AppContainer
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableCalendar

/**
 * Matches only AppTableCalendar instances; any other container type yields false.
 */
object CreateModalEmptyToolbarTableCalendarFilter : (AppContainer) -> Boolean {
    override fun invoke(it: AppContainer) = it is AppTableCalendar
}
