/*
 * Turns each upstream AppPanel emission into one AppPanelUIModel for the wrapped collector.
 * AppPanelMappingFlow creates one per collection.
 */
package com.quavodex.ses.scspt.domain.interactor

import com.quavodex.ses.scspt.domain.model.AppPanelUIModel
import com.quavodex.ses.scspt.parser.generated_dtos.AppPanel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Final collector that maps panel emissions into UI model emissions.
 */
class AppPanelMappingCollector (
    private val collector: FlowCollector<AppPanelUIModel>,
    private val interactor: AppPanelInteractor,
    private val panel: AppPanel
): FlowCollector<AppPanel> {

    /**
     * The emitted value is ignored. The panel given at construction is mapped again in its current
     * state.
     */
    override suspend fun emit( value: AppPanel) {
        collector.emit(
            interactor.toUiModel(panel)
        )
    }
}
