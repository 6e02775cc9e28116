/*
 * Holds the dashboard donut chart's UI model for the composable, turning the interactor's model
 * flow for the parsed DTO into a StateFlow owned by the view model.
 */
package com.quavodex.ses.scspt.layout.components.appTableDashboardDonut

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quavodex.ses.scspt.domain.interactor.AppTableDashboardDonutChartInteractor
import com.quavodex.ses.scspt.domain.model.AppTableDashboardDonutChartUIModel
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableDashboardDonutChart
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn

class AppTableDashboardDonutChartViewModel(
    val dto: AppTableDashboardDonutChart,
    private val interactor: AppTableDashboardDonutChartInteractor,
) : ViewModel() {

    private val _state: Flow<AppTableDashboardDonutChartUIModel> = interactor.getDonutChart(dto)

    /**
     * Starts synchronously from toUiModel(dto), so the chart has a model at first composition, and
     * eager sharing keeps collecting until the view model is cleared.
     */
    val state: StateFlow<AppTableDashboardDonutChartUIModel> = _state.stateIn(
        scope = viewModelScope,
        started = SharingStarted.Eagerly,
        initialValue = interactor.toUiModel(dto)
    )
}
