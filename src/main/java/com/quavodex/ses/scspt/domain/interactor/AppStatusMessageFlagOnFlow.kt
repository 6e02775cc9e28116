package com.quavodex.ses.scspt.domain.interactor

import com.quavodex.ses.scspt.parser.generated_dtos.AppStatusMessageSupport
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import model.StatusMessageUIModel

class AppStatusMessageFlagOnFlow(
    private val source: Flow<*>,
    private val interactor: AppStatusMessageInteractor,
    private val dto: AppStatusMessageSupport
) : Flow<StatusMessageUIModel> {
    /**
     * Nothing runs until collected, and each collection starts a fresh upstream collection with a
     * new collector.
     */
    override suspend fun collect(collector: FlowCollector<StatusMessageUIModel>) {
        source.collect(AppStatusMessageFlagOnCollector<Any?>(collector, interactor, dto))
    }
}
