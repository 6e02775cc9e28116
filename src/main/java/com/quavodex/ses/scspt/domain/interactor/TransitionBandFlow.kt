/*
 * Wraps an upstream flow so that every upstream item is replaced by one fixed band. Any upstream
 * signal becomes a trigger to re-emit it.
 */
package com.quavodex.ses.scspt.domain.interactor

import com.quavodex.ses.scspt.parser.generated_dtos.AppViewTransitionBand
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Emits the captured band for every upstream item.
class TransitionBandFlow(
    private val upstream: Flow<AppViewTransitionBand>,
    private val band: AppViewTransitionBand
) : Flow<AppViewTransitionBand> {
    /**
     * Each collection builds its own collector around the caller.
     */
    override suspend fun collect(collector: FlowCollector<AppViewTransitionBand>) {
        upstream.collect(
            TransitionBandFlowCollector(collector, band)
        )
    }
}
