/*
 * Forwards the same fixed band downstream for every value received, ignoring the value itself.
 */
package com.quavodex.ses.scspt.domain.interactor

import com.quavodex.ses.scspt.parser.generated_dtos.AppViewTransitionBand
import kotlinx.coroutines.flow.FlowCollector

class TransitionBandFlowCollector(
    private val downstream: FlowCollector<AppViewTransitionBand>,
    private val band: AppViewTransitionBand
) : FlowCollector<AppViewTransitionBand> {
    /**
     * Suspends until downstream has handled the band.
     */
    override suspend fun emit(value: AppViewTransitionBand) {
        downstream.emit(band)
    }
}
