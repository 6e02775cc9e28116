/*
 * A cold flow of InfoEmployeeUIModel layered on an arbitrary source flow. Collecting it collects
 * src through a MappedInfoEmployeeCollector, which yields one model per source event and none
 * before the first event.
 */
package com.quavodex.ses.scspt.domain.interactor.infoEmployee

import com.quavodex.ses.scspt.domain.model.infoEmployee.InfoEmployeeUIModel
import com.quavodex.ses.scspt.parser.generated_dtos.DAppInfoEmployee
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MappedInfoEmployeeFlow<T>(
    private val src: Flow<T>,
    private val interactor: InfoEmployeeInteractor,
    private val args: DAppInfoEmployee,
) : Flow<InfoEmployeeUIModel> {
    /**
     * Suspends until src completes, and errors or cancellation from src reach the caller
     * unchanged.
     */
    override suspend fun collect(downstream: FlowCollector<InfoEmployeeUIModel>) {
        src.collect(
            MappedInfoEmployeeCollector(
                downstream = downstream,
                interactor = interactor,
                dto = args
            )
        )
    }
}
