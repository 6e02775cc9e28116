/*
 * Collector that ignores the values it receives. For each one, it forwards a list freshly mapped
 * from the stored DTO with the flag true to the downstream collector.
 */
package com.quavodex.ses.scspt.domain.interactor

import com.quavodex.ses.scspt.parser.generated_dtos.AppStatusMessageSupport
import kotlinx.coroutines.flow.FlowCollector
import com.quavodex.ses.scspt.domain.model.AppStatusMessageUIModel
import kotlinx.collections.immutable.ImmutableList

class AppStatusMessageFlagOnCollector<T>(
    private val collector: FlowCollector<ImmutableList<AppStatusMessageUIModel>>,
    private val interactor: AppStatusMessageInteractor,
    private val dto: AppStatusMessageSupport
) : FlowCollector<T> {
    /**
     * This runs in the upstream's coroutine, so an exception from the mapper or the downstream
     * collector propagates back out through the source's collect.
     */
    override suspend fun emit(value: T) {
        // The upstream value only triggers a new mapping of the same DTO
        collector.emit(interactor.mapper.toStatusMessageModels(dto, true))
    }
}
