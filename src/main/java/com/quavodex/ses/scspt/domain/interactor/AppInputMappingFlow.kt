/*
 * Gives a Flow of UI models over an AppInput flow without using the map operator. Nothing runs
 * until collect is called, and each collect starts a separate collection of upstream.
 */
package com.quavodex.ses.scspt.domain.interactor

import com.quavodex.ses.scspt.domain.model.AppInputUIModel
import com.quavodex.ses.scspt.parser.generated_dtos.AppInput
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow wrapper that maps each emission using the AppInputInteractor#toUiModel function.
 */
class AppInputMappingFlow (
    private val upstream: Flow<AppInput>,
    private val interactor: AppInputInteractor,
    private val dto: AppInput
) : Flow<AppInputUIModel> {

    override suspend fun collect(collector: FlowCollector<AppInputUIModel>) {
        // Wraps the downstream collector, so upstream emissions turn into UI models one by one in
        // the same coroutine.
        upstream.collect(AppInputMappingCollector( collector,interactor, dto ))
    }
}
