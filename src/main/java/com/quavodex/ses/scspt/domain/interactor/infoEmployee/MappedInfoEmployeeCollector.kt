/*
 * Turns any flow of change events into UI models. The event value is discarded, and the held
 * DAppInfoEmployee is mapped again through the interactor's mapper and sent downstream, so each
 * model reflects the dto at emission time.
 */
package com.quavodex.ses.scspt.domain.interactor.infoEmployee

import com.quavodex.ses.scspt.domain.model.infoEmployee.InfoEmployeeUIModel
import com.quavodex.ses.scspt.parser.generated_dtos.DAppInfoEmployee
import kotlinx.coroutines.flow.FlowCollector

class MappedInfoEmployeeCollector<T>(
    private val downstream: FlowCollector<InfoEmployeeUIModel>,
    private val interactor: InfoEmployeeInteractor,
    private val dto: DAppInfoEmployee,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        downstream.emit(interactor.mapper.toUiModel(dto))
    }
}
