package com.quavodex.ses.scspt.layout.components.dataLabel

import Y6.A0_2
import Y6.x0_2
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quavodex.ses.scspt.domain.interactor.DataLabelInteractor
import com.quavodex.ses.scspt.parser.generated_dtos.AppDataLabel

/**
 * Holds one label's state.
 */
class AppDataLabelViewModel(
    val dto: AppDataLabel,
    interactor: DataLabelInteractor
) : ViewModel() {
    private val _state =
        interactor.getDataLabel(dto)

    /**
     * The label built directly from dto is computed once at construction and passed with the
     * stream, tied to viewModelScope.
     */
    val state = x0_2.v(
            _state,
            viewModelScope,
            A0_2.a,
            interactor.toDataLabel(dto)
        )
}
