/*
 * Root of the calendar UI states. Because it is sealed, its direct subclasses must share this
 * package and module, so a when over it can be exhaustive.
 */
package com.quavodex.ses.scspt.domain.model.flexibleCalendar

import com.quavodex.ses.scspt.domain.model.accessibility.FlexibleCalendarA11yModel
import com.quavodex.ses.scspt.ui.compose.ImmutableList

sealed class FlexibleCalendarUIModel {
    abstract val accessibility: FlexibleCalendarA11yModel
    abstract val dateList: ImmutableList<DateModel>?
}
