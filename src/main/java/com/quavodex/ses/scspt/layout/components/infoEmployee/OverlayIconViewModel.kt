/*
 * Holds overlay icon data for one DTO as state that is shared eagerly in the view model's scope.
 */
package com.quavodex.ses.scspt.layout.components.infoEmployee

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quavodex.ses.scspt.domain.interactor.infoEmployee.OverlayIconInteractor
import com.quavodex.ses.scspt.parser.generated_dtos.DAppIconOverlay
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn

class OverlayIconViewModel(
    val dto: DAppIconOverlay,
    val interactor: OverlayIconInteractor
) : ViewModel() {
    private val _model =
        interactor.getOverlayIcon(dto)

    /**
     * _model must be declared above this line, since properties initialize in order, and
     * collection starts at construction.
     */
    val model = _model
        .stateIn(viewModelScope, SharingStarted.Eagerly, interactor.mapOverlay(dto))

}
