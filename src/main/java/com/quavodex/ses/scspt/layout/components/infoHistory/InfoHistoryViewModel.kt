/*
 * Turns a history DTO into UI model state, seeded synchronously from the interactor's mapping and
 * then updated from its flow.
 */
package com.quavodex.ses.scspt.layout.components.infoHistory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quavodex.ses.scspt.domain.interactor.InfoHistoryInteractor
import com.quavodex.ses.scspt.domain.model.InfoHistoryUIModel
import com.quavodex.ses.scspt.parser.generated_dtos.DAppInfoHistory
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn

class InfoHistoryViewModel(
    infoElement: DAppInfoHistory,
    private val interactor: InfoHistoryInteractor
) : ViewModel() {

    /**
     * Declared before state because properties initialize from top to bottom, and stateIn then
     * collects it eagerly.
     */
    private val _state = interactor.getInfoHistory(infoElement)
    val state: StateFlow<InfoHistoryUIModel> = _state
        .stateIn(viewModelScope, SharingStarted.Eagerly, interactor.toHistoryUIModel(infoElement))
}
