/*
 * Collector used by StatusGroupRowFlow: each AppContainer emission, null included, maps the fixed
 * row entry again and sends the result downstream.
 */
package com.quavodex.ses.scspt.domain.interactor.statusGroup

import kotlinx.coroutines.flow.FlowCollector

import com.quavodex.ses.scspt.domain.model.statusGroup.StatusGroupRowUIModel
import com.quavodex.ses.scspt.parser.AppContainer
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableRowStatusEntry

class StatusGroupRowCollector(
    private val collector: FlowCollector<StatusGroupRowUIModel?>,
    private val interactor: StatusGroupRowInteractor,
    private val entry: AppTableRowStatusEntry
) : FlowCollector<AppContainer?> {

    override suspend fun emit(value: AppContainer?) {

        // Every emission re-maps the fixed entry; the emitted value itself is not used.
        val mappedValue = interactor.mapper.mapStatusGroupRow(entry)

        // Runs in the collecting coroutine, so an exception from the mapper propagates out and
        // ends collection of the source.
        collector.emit(mappedValue)
    }
}
