/*
 * Turns a flow of property-change items into a flow of MinutesDurationModel, passing each item
 * through the interactor's mapToModel as it is collected.
 */
package com.quavodex.ses.scspt.domain.interactor.time

import com.quavodex.ses.scspt.domain.model.time.MinutesDurationModel
import com.quavodex.ses.scspt.parser.generated_dtos.AppMinutesDuration
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MinutesDurationMapFlow(
    private val upstream: Flow<Any?>,
    private val interactor: MinutesDurationInteractor
) : Flow<MinutesDurationModel> {

    override suspend fun collect(collector: FlowCollector<MinutesDurationModel>) {
        // Each item is cast to AppMinutesDuration, and any other item throws ClassCastException.
        return upstream.collect { appMinutesDuration ->
            collector.emit(interactor.mapToModel(appMinutesDuration as AppMinutesDuration))
        }
    }
}
