/*
 * Holds one loaded page of calendar dates together with its allowed Period range, empty-state
 * info, paging and loading flags, and accessibility data. It overrides the
 * FlexibleCalendarNonEmptyUIModel properties and passes the same dateList to that parent's
 * constructor.
 */
package com.quavodex.ses.scspt.domain.model.flexibleCalendar

import com.quavodex.ses.scspt.domain.model.accessibility.FlexibleCalendarA11yModel
import com.quavodex.ses.scspt.layout.components.calendar.Period
import com.quavodex.ses.scspt.parser.generated_dtos.DAppTableEmptyInfo
import com.quavodex.ses.scspt.ui.compose.ImmutableList

/**
 * As a data class, equality, hashCode and copy cover all eight constructor properties, including
 * the nullable moveToIndex.
 */
data class FlexibleCalendarUIDataModel(
    override val dateList: ImmutableList<DateModel>,
    override val maxRange: Period,
    override val emptyInfo: DAppTableEmptyInfo,
    override val hasNextPage: Boolean,
    override val hasPrevPage: Boolean,
    override val isLoading: Boolean,
    override val accessibility: FlexibleCalendarA11yModel,
    val moveToIndex: Int?,
) : FlexibleCalendarNonEmptyUIModel(dateList) {

    override fun hasEntries(): Boolean = isLoading
}
