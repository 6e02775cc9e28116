package com.quavodex.ses.scspt.domain.interactor

import com.quavodex.ses.scspt.parser.generated_dtos.AppStatusMessageSupport
import kotlinx.coroutines.flow.FlowCollector
import model.StatusMessageUIModel

class AppStatusMessageFlagOnCollector<T>(
    private val collector: FlowCollector<StatusMessageUIModel>,
    private val interactor: AppStatusMessageInteractor,
    private val dto: AppStatusMessageSupport
) : FlowCollector<T> {
    /**
     * The value itself is ignored: every upstream emission yields one model, so duplicates still
     * map and emit again.
     */
    override suspend fun emit(value: T) {
        // The upstream value only triggers a new mapping of the same DTO
        val model = interactor.mapper.mapStatusMessage(dto, true)
        collector.emit(model)
    }
}
