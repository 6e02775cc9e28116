package com.quavodex.ses.scspt.domain.mapper.dayInfoSelector

import com.quavodex.ses.scspt.parser.generated_dtos.AppDayInfoSelector

/**
 * Hands on the wrapper's selected date and its day-info table.
 */
class DayInfoSelectorWrapperMapper {
    fun toUIModel(selector: AppDayInfoSelector) = DayInfoSelectorWrapperUIModel(selector.selectedDate, selector.dayInfoTable)
}
