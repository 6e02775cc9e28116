/*
 * Exposes employee info for one DTO as eagerly shared state and forwards clicks with the DTO's
 * parent.
 */
package com.quavodex.ses.scspt.layout.components.infoEmployee

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quavodex.ses.scspt.domain.interactor.infoEmployee.InfoEmployeeInteractor
import com.quavodex.ses.scspt.parser.generated_dtos.DAppInfoEmployee
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn

class InfoEmployeeViewModel(
    val dto: DAppInfoEmployee,
    val interactor: InfoEmployeeInteractor
) : ViewModel() {
    private val _state =
        interactor.getInfoEmployee(dto)
    /**
     * The initial value is mapped synchronously from the DTO, so readers get data before the flow
     * emits.
     */
    val state = _state
        .stateIn(viewModelScope, SharingStarted.Eagerly, interactor.mapEmployee(dto))

    fun onClick() {
        interactor.mapOnClick(dto.parent)
    }


}
