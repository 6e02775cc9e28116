/*
 * Maps table dashboard basic-info text dtos to models through the injected mapper, either directly
 * or as a flow paced by container updates, where each update triggers one mapping of the same dto.
 */
package com.quavodex.ses.scspt.domain.interactor.tableDashboardInfoText

import com.quavodex.ses.scspt.domain.mapper.tableDashboardInfoText.TableDashboardBasicInfoTextMapper
import com.quavodex.ses.scspt.domain.model.tableDashboardInfoText.TableDashboardBasicInfoTextModel
import com.quavodex.ses.scspt.parser.AppContainer
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableDashboardBasicInfoText
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class TableDashboardBasicInfoTextInteractor(
    val mapper: TableDashboardBasicInfoTextMapper
) {
    fun mapTableText(dto: AppTableDashboardBasicInfoText): TableDashboardBasicInfoTextModel {
        return mapper.toModel(dto)
    }

    // Every container update is answered with the mapped given dto
    fun getTableDashboardBasicInfoText(
        dto: AppTableDashboardBasicInfoText,
        updates: Flow<AppContainer>
    ): Flow<TableDashboardBasicInfoTextModel> =
        updates.map {
            // Whatever an AppContainer emission holds, the model comes from the dto passed when
            // the flow was built; map is lazy, so the mapping runs only while the flow is
            // collected.
            val model = mapper.toModel(dto)
            model
        }
}
