/*
 * Turns any flow of change events into overlay UI models. The event value is discarded, and the
 * held DAppIconOverlay is mapped again via mapOverlay on each emission, so the model shows its
 * current state.
 */
package com.quavodex.ses.scspt.domain.interactor.infoEmployee

import com.quavodex.ses.scspt.domain.model.infoEmployee.OverlayIconUIModel
import com.quavodex.ses.scspt.parser.generated_dtos.DAppIconOverlay
import kotlinx.coroutines.flow.FlowCollector

class MappedOverlayIconCollector<T>(
    private val downstream: FlowCollector<OverlayIconUIModel>,
    private val interactor: OverlayIconInteractor,
    private val dto: DAppIconOverlay,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        downstream.emit(interactor.mapOverlay(dto))
    }
}
