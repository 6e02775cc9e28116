/*
 * Turns an AppDayInfoSelector into a UI-model StateFlow. The interactor builds a flow from the
 * dto's property changes, and stateIn starts it eagerly in viewModelScope, with toUiModel(dto) as
 * the value until the first emission.
 */
package com.quavodex.ses.scspt.layout.components.dayInfoSelector

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quavodex.ses.scspt.domain.interactor.dayInfoSelector.DayInfoSelectorWrapperInteractor
import com.quavodex.ses.scspt.model.onPropertiesChangeFlow
import com.quavodex.ses.scspt.parser.generated_dtos.AppDayInfoSelector
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn

class DayInfoSelectorWrapperViewModel(val dto: AppDayInfoSelector, private val interactor: DayInfoSelectorWrapperInteractor ) : ViewModel() {
    private val _state = interactor.getDayInfoSelectorWrapper(dto, dto.onPropertiesChangeFlow())
    val state = _state.stateIn(
        viewModelScope,
        SharingStarted.Eagerly,
        interactor.toUiModel(dto)
    )
}
