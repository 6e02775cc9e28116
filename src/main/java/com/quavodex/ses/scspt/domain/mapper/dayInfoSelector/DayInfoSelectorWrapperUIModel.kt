/*
 * Pairs a selected date with its day-info table, as handed on by the wrapper mapper; either may be
 * null.
 */
package com.quavodex.ses.scspt.domain.mapper.dayInfoSelector

import com.quavodex.ses.scspt.parser.generated_dtos.AppDate
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableDayInfoSelector

data class DayInfoSelectorWrapperUIModel(
    val selectedDate: AppDate?,
    val dayInfoTable: AppTableDayInfoSelector?
)
