/*
 * Exposes a row's UI model as a StateFlow: the interactor produces updates from the DTO and its
 * property-change flow, and a model built straight from the DTO serves as the starting value.
 */
package com.quavodex.ses.scspt.layout.components.dashboardBasicInfoText

import com.quavodex.ses.scspt.model.onPropertiesChangeFlow
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quavodex.ses.scspt.domain.interactor.tableDashboardInfoText.AppTableRowDashboardBasicInfoTextInteractor
import com.quavodex.ses.scspt.domain.model.RowDashboardBasicInfoTextUIModel
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableRowDashboardBasicInfoText
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn

class AppTableRowDashboardBasicInfoTextViewModel(
    dto: AppTableRowDashboardBasicInfoText,
    private val interactor: AppTableRowDashboardBasicInfoTextInteractor
) : ViewModel() {
    val state: StateFlow<RowDashboardBasicInfoTextUIModel>
    private val _state = interactor.getState(dto, dto.onPropertiesChangeFlow())

    init {
        // This runs after the initializer of _state, which must be declared above this block for
        // that to hold. Eagerly starts collecting in viewModelScope at once, and the DTO-built
        // model stays current until the interactor first emits.
        state = _state.stateIn(
            viewModelScope,
            SharingStarted.Eagerly,
            RowDashboardBasicInfoTextUIModel(dto.basicInfoComponent, dto.uuid)
        )
    }
}
