/*
 * Collector that turns container change events into submit band models. Each received container is
 * discarded, and the stored DTO is mapped through the interactor's mapSubmitBand before being
 * forwarded downstream.
 */
package com.quavodex.ses.scspt.domain.interactor

import com.quavodex.ses.scspt.domain.model.SubmitBandUIModel
import com.quavodex.ses.scspt.parser.AppContainer
import com.quavodex.ses.scspt.parser.generated_dtos.AppSubmitsBand
import kotlinx.coroutines.flow.FlowCollector

class AppSubmitBandFlowCollector(
    private val collector: FlowCollector<SubmitBandUIModel>,
    private val interactor: AppSubmitBandInteractor,
    private val dto: AppSubmitsBand
) : FlowCollector<AppContainer> {
    override suspend fun emit(value: AppContainer) {
        // The mapping is done at emission time, so the result reflects the DTO object as it is
        // when the event arrives.
        collector.emit(interactor.mapSubmitBand(dto))
    }
}
