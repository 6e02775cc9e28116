/*
 * Exposes the interactor's table-text model as a StateFlow that starts from a direct mapping of
 * the DTO and then follows the interactor's flow, which is re-triggered when the DTO or any of its
 * children changes.
 */
package com.quavodex.ses.scspt.layout.components.dashboardBasicInfoText

import kotlinx.coroutines.flow.SharingStarted
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quavodex.ses.scspt.domain.interactor.tableDashboardInfoText.TableDashboardBasicInfoTextInteractor
import com.quavodex.ses.scspt.model.onPropertiesChangeFlow
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableDashboardBasicInfoText
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.stateIn

class TableDashboardBasicInfoTextViewModel(
    val dto: AppTableDashboardBasicInfoText,
    private val interactor: TableDashboardBasicInfoTextInteractor,
) : ViewModel() {

    /**
     * Parent changes pass through at once, while each child's flow is debounced for 100 ms, so
     * only the last change in a burst is forwarded.
     */
    private val _model = interactor.getTableDashboardBasicInfoText(
        dto,
        merge(
            dto.onPropertiesChangeFlow(),
            // listen also on changes of the children
            *dto.children
                .map { it.onPropertiesChangeFlow() }
                .map { it.debounce(100L) }
                .toTypedArray(),
        ),
    )

    val model = _model.stateIn(
        viewModelScope,
        SharingStarted.Eagerly,
        interactor.mapTableText(dto),
    )
}
