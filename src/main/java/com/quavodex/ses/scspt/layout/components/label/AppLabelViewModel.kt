/*
 * Exposes a label's model as a StateFlow. The interactor turns the DTO's property-change flow into
 * LabelModel updates, and the DTO is mapped synchronously to give the initial value, so the first
 * composition has content before any emission.
 */
package com.quavodex.ses.scspt.layout.components.label

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quavodex.ses.scspt.domain.interactor.LabelInteractor
import com.quavodex.ses.scspt.domain.model.LabelModel
import com.quavodex.ses.scspt.model.onPropertiesChangeFlow
import com.quavodex.ses.scspt.parser.generated_dtos.AppLabel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn

class AppLabelViewModel(
    val dto: AppLabel,
    interactor: LabelInteractor
) : ViewModel() {
    private val _state: Flow<LabelModel> = interactor.getLabel(dto.onPropertiesChangeFlow(), dto)
    val state: StateFlow<LabelModel> = _state.stateIn(
        viewModelScope,
        started = SharingStarted.Eagerly,
        initialValue = interactor.mapLabel(dto)
    )
}
