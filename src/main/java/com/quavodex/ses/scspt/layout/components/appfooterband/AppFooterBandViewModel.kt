/*
 * Exposes the footer band as a StateFlow that collects the interactor's flow from construction
 * onward.
 */
package com.quavodex.ses.scspt.layout.components.appfooterband

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quavodex.ses.scspt.domain.interactor.AppFooterBandInteractor
import com.quavodex.ses.scspt.parser.generated_dtos.AppFooterBand
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn

class AppFooterBandViewModel(private val dto: AppFooterBand, private val interactor: AppFooterBandInteractor) :
    ViewModel() {
    private val _state = interactor.getAppFooterBand(dto)
    /**
     * The initial value is mapped synchronously from the DTO, so the first composition has a band
     * to draw before the flow emits.
     */
    val state = _state.stateIn(
        scope = viewModelScope,
        started = SharingStarted.Eagerly,
        initialValue = interactor.mapBand(dto),
    )
}
