/*
 * Flow with the same shape as StatusGroupRowFlow, but driven by a flow of nullable row entries and
 * handing collection to StatusGroupRowAltCollector.
 */
package com.quavodex.ses.scspt.domain.interactor.statusGroup

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import com.quavodex.ses.scspt.domain.model.statusGroup.StatusGroupRowUIModel
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableRowStatusEntry

class StatusGroupRowFlowAlt(
    private val source: Flow<AppTableRowStatusEntry?>,
    private val interactor: StatusGroupRowInteractor,
    private val entry: AppTableRowStatusEntry
) : Flow<StatusGroupRowUIModel?> {

    override suspend fun collect(
        collector: FlowCollector<StatusGroupRowUIModel?>
    ) {
        // Even if the source emits a different entry, each output is still the mapping of the
        // constructor's entry.
        source.collect(
            StatusGroupRowAltCollector(
                collector,
                interactor,
                entry
            )
        )
    }
}
