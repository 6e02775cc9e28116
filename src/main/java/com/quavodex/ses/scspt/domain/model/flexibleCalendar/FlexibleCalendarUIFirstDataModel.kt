/*
 * Has the same page of dates, flags and accessibility data as FlexibleCalendarUIDataModel. The
 * nullable moveToIndex is replaced by two required integers, startIndex and startOffset.
 */
package com.quavodex.ses.scspt.domain.model.flexibleCalendar

import com.quavodex.ses.scspt.domain.model.accessibility.FlexibleCalendarA11yModel
import com.quavodex.ses.scspt.layout.components.calendar.Period
import com.quavodex.ses.scspt.parser.generated_dtos.DAppTableEmptyInfo
import com.quavodex.ses.scspt.ui.compose.ImmutableList

/**
 * Both startIndex and startOffset are constructor properties, so they count in equals, hashCode
 * and copy.
 */
data class FlexibleCalendarUIFirstDataModel(
    override val dateList: ImmutableList<DateModel>,
    override val maxRange: Period,
    override val emptyInfo: DAppTableEmptyInfo,
    override val hasNextPage: Boolean,
    override val hasPrevPage: Boolean,
    override val isLoading: Boolean,
    override val accessibility: FlexibleCalendarA11yModel,
    val startIndex: Int,
    val startOffset: Int,
) : FlexibleCalendarNonEmptyUIModel(dateList) {

    override fun hasEntries(): Boolean = isLoading
}
