/*
 * Re-checks one fixed row's clickability through the interactor on every container the source
 * emits, turning that stream into a Boolean stream.
 */
package com.quavodex.ses.scspt.domain.interactor

import com.quavodex.ses.scspt.parser.AppContainer
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableRow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Emits whether the row is clickable each time the source emits
internal class GetIsClickableFlow(
    private val source: Flow<AppContainer>,
    private val interactor: AppTableRowInteractor,
    private val row: AppTableRow
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // The container itself is ignored, and equal results in a row are emitted again, not
        // deduplicated.
        source.collect { container ->
            collector.emit(interactor.isRowClickable(row))
        }
    }
}
