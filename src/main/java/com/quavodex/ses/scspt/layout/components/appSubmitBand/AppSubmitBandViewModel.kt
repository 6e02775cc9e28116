/*
 * Exposes the submit band's UI model as a StateFlow: the interactor's model flow for the DTO is
 * shared in the view model's scope, and it starts from a model mapped straight from that DTO.
 */
package com.quavodex.ses.scspt.layout.components.appSubmitBand

import androidx.lifecycle.ViewModel
import com.quavodex.ses.scspt.domain.model.SubmitBandUIModel
import androidx.lifecycle.viewModelScope
import com.quavodex.ses.scspt.domain.interactor.AppSubmitBandInteractor
import com.quavodex.ses.scspt.parser.generated_dtos.AppSubmitsBand
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn

class AppSubmitBandViewModel(
    val dto: AppSubmitsBand,
    private val interactor: AppSubmitBandInteractor,
) : ViewModel() {

    // Emits whenever the band itself or one of its children changes
    private val _state = interactor.getAppSubmitBand(dto)

    /**
     * Eager start collects from construction until the scope is cleared, so collectors never wait
     * for a first emission.
     */
    val state: StateFlow<SubmitBandUIModel> = _state
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.Eagerly,
            initialValue = interactor.mapSubmitBand(dto),
        )
}
