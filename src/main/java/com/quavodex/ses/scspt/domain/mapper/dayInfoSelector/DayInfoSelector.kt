/*
 * Holds the mapped day selector: the source table, the hour labels, one Day per scrollable date,
 * the starting index and selected day, the scrollable and load intervals, the flags and the
 * accessibility model.
 */
package com.quavodex.ses.scspt.domain.mapper.dayInfoSelector

import com.quavodex.ses.scspt.core.DateInterval
import com.quavodex.ses.scspt.domain.model.accessibility.DayInfoSelectorA11yModel
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableDayInfoSelector
import java.util.Calendar

data class DayInfoSelector(
    val dto: AppTableDayInfoSelector,
    val initialIndex: Int,
    val hourLabels: List<HourLabel>,
    val days: List<Day>,
    val today: Calendar?,
    val scrollableInterval: DateInterval,
    val loadInterval: DateInterval,
    val selectedDay: Day?,
    val selectableEntriesEnabled: Boolean,
    val isReadOnly: Boolean,
    val accessibility: DayInfoSelectorA11yModel
)
