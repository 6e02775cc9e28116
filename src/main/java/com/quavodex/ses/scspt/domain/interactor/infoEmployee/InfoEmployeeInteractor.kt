/*
 * Turns a DAppInfoEmployee into its UI model through the mapper and passes deputy clicks on to
 * DeputyManager. mapEmployee maps once. getInfoEmployee builds a flow that maps again each time
 * the dto itself emits a property-change event, so collectors always see its current state.
 */
package com.quavodex.ses.scspt.domain.interactor.infoEmployee

import com.quavodex.ses.scspt.core.ApplicationStatus
import com.quavodex.ses.scspt.domain.mapper.infoEmployee.InfoEmployeeMapper
import com.quavodex.ses.scspt.domain.model.infoEmployee.InfoEmployeeUIModel
import com.quavodex.ses.scspt.model.DeputyManager
import com.quavodex.ses.scspt.parser.AppContainer
import com.quavodex.ses.scspt.parser.generated_dtos.DAppInfoEmployee
import kotlinx.coroutines.flow.Flow
import com.quavodex.ses.scspt.model.onPropertiesChangeFlow

class InfoEmployeeInteractor(
    val applicationStatus: ApplicationStatus,
    private val deputyManager: DeputyManager,
    val mapper: InfoEmployeeMapper,
) {
    fun mapEmployee(employee: DAppInfoEmployee): InfoEmployeeUIModel {
        return mapper.toUiModel(employee)
    }

    /**
     * A null deputy is ignored, so DeputyManager only ever receives a real container.
     */
    fun mapOnClick(deputy: AppContainer?) {
        deputy?.let {
            deputyManager.onDeputyClicked(it)
        }
    }

    /** Re-maps the employee whenever its parent container changes. */
    fun getInfoEmployee(dto: DAppInfoEmployee): Flow<InfoEmployeeUIModel> = MappedInfoEmployeeFlow(dto.onPropertiesChangeFlow(), this, dto)
}
