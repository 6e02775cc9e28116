package com.quavodex.ses.scspt.domain.model

import com.quavodex.ses.scspt.layout.components.groupCalendar.RowModel
import kotlinx.collections.immutable.ImmutableList

/**
 * State of the group calendar: loading, empty or the rows of employees.
 */
sealed interface GroupCalendarUIModel

/**
 * Carries no data, so every loading state is the same instance and compares equal.
 */
data object GroupCalendarLoadingUIModel : GroupCalendarUIModel

data class GroupCalendarEmptyUIModel(
    val title: String?,
    val text: String?,
    val icon: String?,
    val iconColor: String?,
) : GroupCalendarUIModel

/**
 * [startTime] and [endTime] are the millis of the loading range; [scrollTo] is the day index to
 * scroll to at start, -1 for none.
 */
data class GroupCalendarDataUIModel(
    val rows: ImmutableList<RowModel>,
    val startTime: Long?,
    val endTime: Long?,
    val processedUUID: ImmutableList<String>,
    val scrollTo: Int,
    val failedToLoadData: Boolean,
    val loadingData: Boolean,
    val hasNextPage: Boolean,
) : GroupCalendarUIModel {
    /**
     * Replaces only the rows; range, scroll target, processed uuids and paging flags stay as they
     * were.
     */
    fun withRows(rows: ImmutableList<RowModel>): GroupCalendarDataUIModel = copy(rows = rows)
}
