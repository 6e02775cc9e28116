/*
 * Turns an upstream flow of containers into a cold flow of overlay UI models. Nothing happens
 * until collect is called. Each call subscribes to the upstream again, through a new
 * OverlayIconFlowCollector.
 */
package com.quavodex.ses.scspt.domain.interactor.inofEmployee

import com.quavodex.ses.scspt.domain.model.infoEmployee.OverlayIconUIModel
import com.quavodex.ses.scspt.parser.AppContainer
import com.quavodex.ses.scspt.parser.generated_dtos.DAppIconOverlay

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Upstream-backed flow that maps each app container emission to [OverlayIconUIModel]. */
class OverlayIconFlow(
    private val upstream: Flow<AppContainer?>,
    private val interactor: OverlayIconInteractor,
    private val overlay: DAppIconOverlay
) : Flow<OverlayIconUIModel> {
    /**
     * Every upstream emission, null included, gives one model built from the same overlay.
     */
    override suspend fun collect(collector: FlowCollector<OverlayIconUIModel>) =
        upstream.collect(OverlayIconFlowCollector(collector, interactor, overlay))
}
