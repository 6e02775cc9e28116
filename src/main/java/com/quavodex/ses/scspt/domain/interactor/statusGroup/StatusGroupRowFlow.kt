/*
 * Flow that pairs a source of AppContainer changes with one row entry. Collecting it collects the
 * source through a StatusGroupRowCollector, so every source emission yields a freshly mapped model
 * of that entry.
 */
package com.quavodex.ses.scspt.domain.interactor.statusGroup

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import com.quavodex.ses.scspt.domain.model.statusGroup.StatusGroupRowUIModel
import com.quavodex.ses.scspt.parser.AppContainer
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableRowStatusEntry

class StatusGroupRowFlow(
    private val source: Flow<AppContainer?>,
    private val interactor: StatusGroupRowInteractor,
    private val entry: AppTableRowStatusEntry
) : Flow<StatusGroupRowUIModel?> {

    override suspend fun collect(
        collector: FlowCollector<StatusGroupRowUIModel?>
    ) {
        // The entry given here is the one mapped; the source only sets when mapping happens.
        source.collect(
            StatusGroupRowCollector(
                collector,
                interactor,
                entry
            )
        )
    }
}
