/*
 * A flow that maps the same dto again through the interactor for every value its upstream emits.
 * Each collect starts a new collection of the upstream.
 */
package com.quavodex.ses.scspt.domain.interactor

import com.quavodex.ses.scspt.domain.mapper.FooterBandUIModel
import com.quavodex.ses.scspt.parser.generated_dtos.AppFooterBand
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AppFooterBandMapFlow(
    private val upstream: Flow<AppFooterBand>,
    private val interactor: AppFooterBandInteractor,
    private val dto: AppFooterBand,
) : Flow<FooterBandUIModel> {
    override suspend fun collect(collector: FlowCollector<FooterBandUIModel>) {
        upstream.collect(AppFooterBandMapCollector(collector, interactor, dto))
    }
}
