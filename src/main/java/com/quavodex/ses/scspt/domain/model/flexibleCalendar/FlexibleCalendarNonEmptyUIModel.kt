/*
 * Base for calendar states that hold dates: it passes the date list up to FlexibleCalendarUIModel
 * and leaves entry checks, paging flags, maximum range, empty info and loading to subclasses.
 */
package com.quavodex.ses.scspt.domain.model.flexibleCalendar

import com.quavodex.ses.scspt.layout.components.calendar.Period
import com.quavodex.ses.scspt.parser.generated_dtos.DAppTableEmptyInfo
import com.quavodex.ses.scspt.ui.compose.ImmutableList

sealed class FlexibleCalendarNonEmptyUIModel(override val dateList: ImmutableList<DateModel>) : FlexibleCalendarUIModel() {
    abstract fun hasEntries(): Boolean
    abstract val hasNextPage: Boolean
    abstract val hasPrevPage: Boolean
    abstract val maxRange: Period?
    abstract val emptyInfo: DAppTableEmptyInfo?
    abstract val isLoading: Boolean
}
