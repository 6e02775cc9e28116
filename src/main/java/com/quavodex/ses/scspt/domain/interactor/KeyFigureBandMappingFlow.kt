/*
 * Adapts the property-change flow of an AppKeyFigureBand into a flow of KeyFigureBandUIModel.
 * Nothing runs until collect is called, and each collector gets its own upstream collection.
 */
package com.quavodex.ses.scspt.domain.interactor

import com.quavodex.ses.scspt.domain.mapper.KeyFigureBandUIModel
import com.quavodex.ses.scspt.parser.generated_dtos.AppKeyFigureBand
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow wrapper that maps each emission using the AppKeyFigureWidgetInteractor#getKeyFigureBandUiModel function.
 */
class KeyFigureBandMappingFlow (
    private val upstream: Flow<AppKeyFigureBand>,
    private val interactor: AppKeyFigureWidgetInteractor,
    private val band: AppKeyFigureBand
) : Flow<KeyFigureBandUIModel> {

    override suspend fun collect(collector: FlowCollector<KeyFigureBandUIModel>) {
        // Downstream receives one model per upstream emission, emitted in the collecting coroutine
        // before the next upstream value is taken.
        upstream.collect(KeyFigureBandMappingCollector( collector,interactor, band  ))
    }
}
