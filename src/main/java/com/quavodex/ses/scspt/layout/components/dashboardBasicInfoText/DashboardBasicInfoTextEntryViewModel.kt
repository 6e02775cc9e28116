/*
 * Holds one entry's display model as a StateFlow: the interactor turns the DTO and its
 * property-change flow into model updates, and until the first update the value is the
 * interactor's direct mapping of the DTO.
 */
package com.quavodex.ses.scspt.layout.components.dashboardBasicInfoText

import com.quavodex.ses.scspt.model.onPropertiesChangeFlow
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quavodex.ses.scspt.domain.interactor.tableDashboardInfoText.DashboardBasicInfoTextEntryInteractor
import com.quavodex.ses.scspt.domain.model.tableDashboardInfoText.DashboardBasicInfoTextEntryModel
import com.quavodex.ses.scspt.parser.generated_dtos.AppDashboardBasicInfoTextEntry
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn

class DashboardBasicInfoTextEntryViewModel(
    val dto: AppDashboardBasicInfoTextEntry, private val interactor: DashboardBasicInfoTextEntryInteractor,
) : ViewModel() {
    val model: StateFlow<DashboardBasicInfoTextEntryModel>
    private val _model = interactor.getDashboardBasicInfoTextEntry(dto, dto.onPropertiesChangeFlow())

    init {
        // Eagerly begins collecting in viewModelScope at construction, so the first composition
        // already reads the mapped model.
        model = _model.stateIn(
            viewModelScope,
            SharingStarted.Eagerly,
            interactor.mapEntry(
                dto
            )
        )
    }

}
