/*
 * Takes each upstream container emission and passes a newly mapped overlay UI model downstream, so
 * emissions serve only as refresh triggers.
 */
package com.quavodex.ses.scspt.domain.interactor.inofEmployee

import com.quavodex.ses.scspt.domain.model.infoEmployee.OverlayIconUIModel
import com.quavodex.ses.scspt.parser.AppContainer
import com.quavodex.ses.scspt.parser.generated_dtos.DAppIconOverlay

import kotlinx.coroutines.flow.FlowCollector

class OverlayIconFlowCollector(
    private val downstream: FlowCollector<OverlayIconUIModel>,
    private val interactor: OverlayIconInteractor,
    private val overlay: DAppIconOverlay
) : FlowCollector<AppContainer?> {
    /**
     * The value is ignored, so the output depends only on the overlay and the mapper.
     */
    override suspend fun emit(value: AppContainer?) {
        downstream.emit(interactor.mapper.toUiModel(overlay))
    }
}
