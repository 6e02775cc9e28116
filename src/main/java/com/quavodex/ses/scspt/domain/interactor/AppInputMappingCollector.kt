/*
 * Forwards each upstream AppInput emission as one AppInputUIModel to the wrapped collector. It is
 * built by AppInputMappingFlow for each collection.
 */
package com.quavodex.ses.scspt.domain.interactor

import com.quavodex.ses.scspt.domain.model.AppInputUIModel
import com.quavodex.ses.scspt.parser.generated_dtos.AppInput
import kotlinx.coroutines.flow.FlowCollector

/**
 * Final collector that maps input emissions into UI model emissions.
 */
class AppInputMappingCollector (
    private val collector: FlowCollector<AppInputUIModel>,
    private val interactor: AppInputInteractor,
    private val dto: AppInput
): FlowCollector<AppInput> {

    /**
     * The emitted value is not read. Every emission maps the dto captured at construction in its
     * current state.
     */
    override suspend fun emit(value: AppInput) {
        collector.emit(
            interactor.toUiModel(dto)
        )
    }
}
