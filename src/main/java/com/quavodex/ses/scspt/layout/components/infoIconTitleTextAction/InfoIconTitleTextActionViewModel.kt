/*
 * Turns the interactor's flow for one element into a StateFlow for the UI. Collection starts
 * eagerly in viewModelScope as soon as the view model is created. Until the flow first emits, the
 * state holds a model converted synchronously from the same element.
 */
package com.quavodex.ses.scspt.layout.components.infoIconTitleTextAction

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quavodex.ses.scspt.domain.interactor.InfoIconTitleTextActionInteractor
import com.quavodex.ses.scspt.parser.generated_dtos.DAppInfoIconTitleTextAction
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn

class InfoIconTitleTextActionViewModel(
        infoElement: DAppInfoIconTitleTextAction,
        private val interactor: InfoIconTitleTextActionInteractor
    ) : ViewModel() {
        private val _state = interactor.getInfoIconTitleTextAction(infoElement)

        val state = _state.stateIn(
            viewModelScope,
            SharingStarted.Eagerly,
            interactor.toIconTitleTextActionUIModel(infoElement)
        )
    }
