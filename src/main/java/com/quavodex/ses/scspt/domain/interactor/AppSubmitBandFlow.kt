/*
 * Cold flow that emits a freshly mapped submit band model each time its source of containers
 * emits. The emitted container is ignored, and the stored DTO is mapped again.
 */
package com.quavodex.ses.scspt.domain.interactor

import com.quavodex.ses.scspt.domain.model.SubmitBandUIModel
import com.quavodex.ses.scspt.parser.AppContainer
import com.quavodex.ses.scspt.parser.generated_dtos.AppSubmitsBand
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AppSubmitBandFlow(
    private val source: Flow<AppContainer>,
    private val interactor: AppSubmitBandInteractor,
    private val dto: AppSubmitsBand
) : Flow<SubmitBandUIModel> {
    override suspend fun collect(collector: FlowCollector<SubmitBandUIModel>) {
        // Each collect builds its own collector and subscribes to the source anew, so each
        // collection reacts to the source's changes independently.
        source.collect(AppSubmitBandFlowCollector(collector, interactor, dto))
    }
}
