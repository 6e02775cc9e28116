/*
 * Exposes the interactor's label-list flow for one DTO as a StateFlow that the composable
 * collects.
 */
package com.quavodex.ses.scspt.layout.components.tableLabelList

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quavodex.ses.scspt.domain.interactor.AppTableLabelListInteractor
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableLabelList
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn

class AppTableLabelListViewModel(
    val dto: AppTableLabelList,
    interactor: AppTableLabelListInteractor
) : ViewModel() {

    private val _state = interactor.getTableLabelList(dto)

    /**
     * Eagerly starts collecting in viewModelScope right away, and the initial model built directly
     * from the DTO is shown until the flow first emits.
     */
    val state = _state.stateIn(viewModelScope, SharingStarted.Eagerly, interactor.toLabelListUIModel(dto))
}
