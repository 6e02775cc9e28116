/*
 * A cold flow of OverlayIconUIModel layered on a source flow, which emits one mapped overlay per
 * source event by collecting src through a MappedOverlayIconCollector.
 */
package com.quavodex.ses.scspt.domain.interactor.infoEmployee

import com.quavodex.ses.scspt.domain.model.infoEmployee.OverlayIconUIModel
import com.quavodex.ses.scspt.parser.generated_dtos.DAppIconOverlay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MappedOverlayIconFlow<T>(
    private val src: Flow<T>,
    private val interactor: OverlayIconInteractor,
    private val dto: DAppIconOverlay,
) : Flow<OverlayIconUIModel> {
    /**
     * Suspends until src completes, and errors or cancellation from src pass straight through to
     * the caller.
     */
    override suspend fun collect(downstream: FlowCollector<OverlayIconUIModel>) {
        src.collect(MappedOverlayIconCollector(downstream, interactor, dto))
    }
}
