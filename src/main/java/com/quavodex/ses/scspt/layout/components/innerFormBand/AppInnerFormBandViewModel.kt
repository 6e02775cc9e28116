/*
 * Holds an inner form band's state by sharing the interactor's flow for the DTO eagerly in
 * viewModelScope as a StateFlow.
 */
package com.quavodex.ses.scspt.layout.components.innerFormBand

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quavodex.ses.scspt.domain.interactor.AppInnerFormBandInteractor
import com.quavodex.ses.scspt.domain.model.InnerFormBandModel
import com.quavodex.ses.scspt.parser.generated_dtos.AppInnerFormBand
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn

class AppInnerFormBandViewModel(
    val dto: AppInnerFormBand,
    interactor: AppInnerFormBandInteractor,
) : ViewModel() {

    private val _state = interactor.getInnerFormBand(dto)

    /**
     * The initial value is the DTO mapped directly, so collectAsState in the component has a model
     * to render before the flow emits.
     */
    val state: StateFlow<InnerFormBandModel> = _state.stateIn(
        viewModelScope, SharingStarted.Eagerly,
        interactor.mapBand(dto)
    )
}
