/*
 * Adapts a flow of AppPanel changes into a flow of AppPanelUIModel. Work starts only on collect,
 * and every collect call begins a new upstream collection.
 */
package com.quavodex.ses.scspt.domain.interactor

import com.quavodex.ses.scspt.domain.model.AppPanelUIModel
import com.quavodex.ses.scspt.parser.generated_dtos.AppPanel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow wrapper that maps each emission using the AppPanelInteractor#toUiModel function.
 */
class AppPanelMappingFlow (
    private val upstream: Flow<AppPanel>,
    private val interactor: AppPanelInteractor,
    private val panel: AppPanel
) : Flow<AppPanelUIModel> {

    override suspend fun collect(collector: FlowCollector<AppPanelUIModel>) {
        // Each upstream emission passes through the wrapping collector, which sends one mapped
        // panel downstream before upstream continues.
        upstream.collect(AppPanelMappingCollector( collector,interactor, panel ))
    }
}
