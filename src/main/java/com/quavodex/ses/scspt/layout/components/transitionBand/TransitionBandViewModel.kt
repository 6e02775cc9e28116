/*
 * Turns a transition band into a state flow that starts from the given dto and then takes each
 * value the interactor's flow emits, shared in the view model scope.
 */
package com.quavodex.ses.scspt.layout.components.transitionBand

import kotlinx.coroutines.flow.SharingStarted
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quavodex.ses.scspt.domain.interactor.TransitionBandInteractor
import com.quavodex.ses.scspt.parser.generated_dtos.AppViewTransitionBand
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn

class TransitionBandViewModel(
    dto: AppViewTransitionBand,
    private val interactor: TransitionBandInteractor
) : ViewModel() {

    private val _state: Flow<AppViewTransitionBand> = interactor.getTransitionBand(dto)
    /**
     * Eager start begins collecting when the view model is built, before any UI subscribes, and
     * the dto is the value until the first emission.
     */
    val state: StateFlow<AppViewTransitionBand> = _state.stateIn(
        scope = viewModelScope,
        started = SharingStarted.Eagerly,
        initialValue = dto
    )
}
