package com.quavodex.ses.scspt.domain.interactor.inofEmployee

import com.quavodex.ses.scspt.core.ApplicationStatus
import com.quavodex.ses.scspt.domain.mapper.infoEmployee.InfoEmployeeMapper
import com.quavodex.ses.scspt.domain.model.infoEmployee.InfoEmployeeUIModel
import com.quavodex.ses.scspt.model.DeputyManager
import com.quavodex.ses.scspt.parser.AppContainer
import com.quavodex.ses.scspt.parser.generated_dtos.DAppInfoEmployee

/**
 * Manages and transforms data models specific to the employee information component.
 *
 * Maps [DAppInfoEmployee] generated DTOs to [InfoEmployeeUIModel].
 *
 * @property applicationStatus The global application state.
 * @property deputyManager Holds the clicked deputy employee state.
 * @property mapper Transforms raw application elements to specific UI models.
 */
class InfoEmployeeInteractor(
    val applicationStatus: ApplicationStatus,
    private val deputyManager: DeputyManager,
    val mapper: InfoEmployeeMapper
) {
    /**
     * Maps an infoEmployee DTO to its corresponding UI representation.
     *
     * @param infoEmployee The raw component data.
     */
    fun toUiModel(infoEmployee: DAppInfoEmployee): InfoEmployeeUIModel = mapper.toUiModel(infoEmployee)

    /**
     * Updates the clicked deputy employee when the employee number has changed.
     *
     * @param deputyEmployee The new deputy context.
     * @param hasEmplnoChanged Whether the employee number has changed; nothing is updated otherwise.
     */
    fun onDeputyChange(
        deputyEmployee: AppContainer?,
        hasEmplnoChanged: Boolean
    ) {
        // Both conditions are required: a null deputy or an unchanged employee number leaves the
        // clicked deputy as it was.
        when {
            hasEmplnoChanged && deputyEmployee != null -> deputyManager.clickedDeputyEmpl.tryEmit(deputyEmployee)
        }
    }
}
