/*
 * Maps an AppDayInfoSelector dto to a DayInfoSelectorWrapperUIModel through the injected mapper,
 * either once or once for each emission of an update flow; both methods delegate to
 * mapper.toUIModel.
 */
package com.quavodex.ses.scspt.domain.interactor.dayInfoSelector

import com.quavodex.ses.scspt.domain.mapper.dayInfoSelector.DayInfoSelectorWrapperMapper
import com.quavodex.ses.scspt.domain.mapper.dayInfoSelector.DayInfoSelectorWrapperUIModel
import com.quavodex.ses.scspt.parser.generated_dtos.AppDayInfoSelector
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class DayInfoSelectorWrapperInteractor(
    private val mapper: DayInfoSelectorWrapperMapper
) {

    /**
     * Synchronous counterpart of the flow method that maps the given dto a single time, with no
     * flow involved.
     */
    fun toUiModel(initialSelector: AppDayInfoSelector): DayInfoSelectorWrapperUIModel {
        return mapper.toUIModel(initialSelector)
    }

    // Every emission of the source re-maps the given dto; the emitted value itself is not used.
    fun getDayInfoSelectorWrapper(
        dto: AppDayInfoSelector,
        updates: Flow<AppDayInfoSelector>
    ): Flow<DayInfoSelectorWrapperUIModel> = updates.map { mapper.toUIModel(dto) }
}
