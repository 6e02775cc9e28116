/*
 * Collector that maps each AppTableStatusGroup it receives and passes the result downstream, one
 * model out for each value in.
 */
package com.quavodex.ses.scspt.domain.interactor.statusGroup

import kotlinx.coroutines.flow.FlowCollector

import com.quavodex.ses.scspt.domain.model.statusGroup.StatusGroupUIModel
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableStatusGroup

class StatusGroupMapCollector(
    private val collector: FlowCollector<StatusGroupUIModel?>,
    private val interactor: StatusGroupInteractor
) : FlowCollector<AppTableStatusGroup> {

    override suspend fun emit(value: AppTableStatusGroup) {

        // Maps the emitted value itself, so the output follows whatever the source sends.
        val mappedValue = interactor.mapper.mapStatusGroup(value)

        collector.emit(mappedValue)
    }
}
