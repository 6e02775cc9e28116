/*
 * Cold flow that pairs a source with the flag-true collector. Each collect call subscribes to the
 * source and emits one mapped list per source emission, in the same order.
 */
package com.quavodex.ses.scspt.domain.interactor

import com.quavodex.ses.scspt.parser.generated_dtos.AppStatusMessageSupport
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import com.quavodex.ses.scspt.domain.model.AppStatusMessageUIModel
import kotlinx.collections.immutable.ImmutableList

class AppStatusMessageFlagOnFlow(
    private val source: Flow<*>,
    private val interactor: AppStatusMessageInteractor,
    private val dto: AppStatusMessageSupport
) : Flow<ImmutableList<AppStatusMessageUIModel>> {
    override suspend fun collect(collector: FlowCollector<ImmutableList<AppStatusMessageUIModel>>) {
        // A new collector is built for each collect call. Concurrent collections therefore share
        // only the DTO and the interactor, and an empty source ends collection without emitting
        // anything.
        source.collect(AppStatusMessageFlagOnCollector<Any?>(collector, interactor, dto))
    }
}
