package com.quavodex.ses.scspt.domain.interactor

import com.quavodex.ses.scspt.parser.generated_dtos.AppStatusMessageSupport
import kotlinx.coroutines.flow.FlowCollector
import model.StatusMessageUIModel

class AppStatusMessageFlagOffCollector<T>(
    private val collector: FlowCollector<StatusMessageUIModel>,
    private val interactor: AppStatusMessageInteractor,
    private val dto: AppStatusMessageSupport
) : FlowCollector<T> {
    /**
     * Ignores the value and maps the fixed DTO with the flag false, once per upstream emission.
     */
    override suspend fun emit(value: T) {
        val model = interactor.mapper.mapStatusMessage(dto, false)
        collector.emit(model)
    }
}
