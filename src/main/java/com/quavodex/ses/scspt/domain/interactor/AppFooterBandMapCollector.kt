package com.quavodex.ses.scspt.domain.interactor

import com.quavodex.ses.scspt.domain.mapper.FooterBandUIModel
import com.quavodex.ses.scspt.parser.generated_dtos.AppFooterBand
import kotlinx.coroutines.flow.FlowCollector

// Each upstream emission re-maps the fixed dto, not the emitted value
class AppFooterBandMapCollector<T>(
    private val downstream: FlowCollector<FooterBandUIModel>,
    private val interactor: AppFooterBandInteractor,
    private val dto: AppFooterBand,
) : FlowCollector<T> {
    /**
     * Emits downstream once per upstream value, including repeated equal values, since nothing
     * deduplicates.
     */
    override suspend fun emit(value: T) {
        downstream.emit(interactor.mapBand(dto))
    }
}
