package com.quavodex.ses.scspt.domain.interactor

import com.quavodex.ses.scspt.parser.generated_dtos.AppTableRow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Passes on only the uuids that differ from the given row's uuid
internal class CloseSwipeFilterFlow(
    private val source: Flow<String>,
    private val row: AppTableRow
) : Flow<String> {
    /**
     * A row ignores its own uuid, so only another row becoming swiped reaches its collector, and
     * repeated emissions of another uuid pass through each time.
     */
    override suspend fun collect(collector: FlowCollector<String>) {
        source.collect {
            if (it != row.uuid) {
                collector.emit(it)
            }
        }
    }
}
