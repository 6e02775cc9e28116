/*
 * Adapts a Flow of DTO change signals into a Flow of InnerFormBandModels by calling the
 * interactor's mapBand.
 */
package com.quavodex.ses.scspt.domain.interactor

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import com.quavodex.ses.scspt.domain.model.InnerFormBandModel
import com.quavodex.ses.scspt.parser.generated_dtos.AppInnerFormBand

internal class InnerFormBandFlow(
        private val upstream: Flow<AppInnerFormBand>,
        private val interactor: AppInnerFormBandInteractor,
        private val dto: AppInnerFormBand
) : Flow<InnerFormBandModel> {

    // Each upstream emission re-emits the mapped dto, not the emitted value
    override suspend fun collect(collector: FlowCollector<InnerFormBandModel>) {
        upstream.collect(object : FlowCollector<AppInnerFormBand> {
            override suspend fun emit(value: AppInnerFormBand) {
                // Nothing is emitted before upstream's first emission, and each emission maps the
                // dto again, so every model reflects its properties at that moment.
                collector.emit(interactor.mapBand(dto))
            }
        })
    }
}
