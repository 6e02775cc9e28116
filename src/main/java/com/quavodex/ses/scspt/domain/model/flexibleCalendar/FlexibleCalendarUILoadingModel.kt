/*
 * Loading-state variant of FlexibleCalendarUIModel whose dateList may be null. Its internal
 * constructor limits creation to this module.
 */
package com.quavodex.ses.scspt.domain.model.flexibleCalendar

import com.quavodex.ses.scspt.domain.model.accessibility.FlexibleCalendarA11yModel
import com.quavodex.ses.scspt.ui.compose.ImmutableList

data class FlexibleCalendarUILoadingModel internal constructor(
    override val dateList: ImmutableList<DateModel>?,
    override val accessibility: FlexibleCalendarA11yModel
) : FlexibleCalendarUIModel()
