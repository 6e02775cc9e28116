package com.quavodex.ses.scspt.domain.interactor.tableDashboardInfoText

import com.quavodex.ses.scspt.domain.model.RowDashboardBasicInfoTextUIModel
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableRowDashboardBasicInfoText
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Turns a row dto into its UI model once per update, with no state kept between calls.
 */
class AppTableRowDashboardBasicInfoTextInteractor {

    // Every update of the source is answered with a model built from the given dto
    fun getState(
        dto: AppTableRowDashboardBasicInfoText,
        updates: Flow<AppTableRowDashboardBasicInfoText>
    ): Flow<RowDashboardBasicInfoTextUIModel> =
        updates.map {
            // The emitted value ignores the update itself, so changes carried by an update never
            // reach the model. An empty flow emits nothing.
            val model = RowDashboardBasicInfoTextUIModel(dto.basicInfoComponent, dto.uuid)
            model
        }
}
