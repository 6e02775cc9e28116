/*
 * Exposes a data label as a StateFlow that starts from a label built straight from the dto, then
 * follows updates the interactor derives from the dto's property changes.
 */
package com.quavodex.ses.scspt.layout.components.dataLabel

import com.quavodex.ses.scspt.model.onPropertiesChangeFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quavodex.ses.scspt.domain.interactor.DataLabelInteractor
import com.quavodex.ses.scspt.parser.generated_dtos.AppDataLabel

class AppDataLabelViewModel(
    val dto: AppDataLabel,
    interactor: DataLabelInteractor
) : ViewModel() {
    private val _state =
        interactor.getDataLabel(dto.onPropertiesChangeFlow(), dto)

    /**
     * Eager sharing collects from construction until viewModelScope is cancelled, so state already
     * has a value before anyone collects it.
     */
    val state = _state.stateIn(
            viewModelScope,
            SharingStarted.Eagerly,
            interactor.toDataLabel(dto)
        )
}
