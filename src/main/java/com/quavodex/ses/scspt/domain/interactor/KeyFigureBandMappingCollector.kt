/*
 * Turns each upstream AppKeyFigureBand emission into one KeyFigureBandUIModel for the wrapped
 * collector. A missing titleText in the band comes out as an empty title.
 */
package com.quavodex.ses.scspt.domain.interactor

import com.quavodex.ses.scspt.domain.mapper.KeyFigureBandUIModel
import com.quavodex.ses.scspt.parser.generated_dtos.AppKeyFigureBand
import kotlinx.coroutines.flow.FlowCollector

/**
 * Final collector that maps key figure band emissions into UI model emissions.
 */
class KeyFigureBandMappingCollector (
    private val collector: FlowCollector<KeyFigureBandUIModel>,
    private val interactor: AppKeyFigureWidgetInteractor,
    private val band: AppKeyFigureBand
): FlowCollector<AppKeyFigureBand> {

    /**
     * The emitted value is ignored. The band captured at construction is rebuilt each time, with
     * its children converted by asImmutable.
     */
    override suspend fun emit(value: AppKeyFigureBand) {
        collector.emit(
            interactor.getKeyFigureBandUiModel(band)
        )
    }
}
