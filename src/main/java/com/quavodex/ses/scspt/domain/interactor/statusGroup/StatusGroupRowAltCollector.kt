/*
 * Collector that treats each emission of a nullable row-entry flow as a trigger to map the
 * constructor's entry and forward the result.
 */
package com.quavodex.ses.scspt.domain.interactor.statusGroup

import kotlinx.coroutines.flow.FlowCollector

import com.quavodex.ses.scspt.domain.model.statusGroup.StatusGroupRowUIModel
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableRowStatusEntry

class StatusGroupRowAltCollector(
    private val collector: FlowCollector<StatusGroupRowUIModel?>,
    private val interactor: StatusGroupRowInteractor,
    private val entry: AppTableRowStatusEntry
) : FlowCollector<AppTableRowStatusEntry?> {

    override suspend fun emit(value: AppTableRowStatusEntry?) {

        // Every emission re-maps the fixed entry; the emitted value itself is not used.
        val mappedValue = interactor.mapper.mapStatusGroupRow(entry)

        // Null emissions also trigger this, so downstream gets one model for every upstream
        // emission.
        collector.emit(mappedValue)
    }
}
