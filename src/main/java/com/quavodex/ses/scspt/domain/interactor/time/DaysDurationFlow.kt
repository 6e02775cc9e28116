/*
 * Turns each AppDaysDuration the upstream flow emits into a DaysDurationModel through the
 * interactor, one emission at a time.
 */
package com.quavodex.ses.scspt.domain.interactor.time

import com.quavodex.ses.scspt.domain.model.time.daysduration.DaysDurationModel
import com.quavodex.ses.scspt.parser.generated_dtos.AppDaysDuration
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DaysDurationFlow(private val upstream: Flow<AppDaysDuration>, private val interactor: AppDaysDurationInteractor) :
    Flow<DaysDurationModel> {
    /**
     * The mapping runs at collection time, so models reflect the dispatcher's index and
     * arrangement when each item is emitted.
     */
    override suspend fun collect(collector: FlowCollector<DaysDurationModel>) =
        upstream.collect { duration -> collector.emit(interactor.createDaysDurationModel(duration)) }
}
