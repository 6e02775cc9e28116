/*
 * Flow that maps a source of status groups: collecting it collects the source through a
 * StatusGroupMapCollector wrapping the downstream collector.
 */
package com.quavodex.ses.scspt.domain.interactor.statusGroup

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import com.quavodex.ses.scspt.domain.model.statusGroup.StatusGroupUIModel
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableStatusGroup

class StatusGroupMapFlow(
    private val source: Flow<AppTableStatusGroup>,
    private val interactor: StatusGroupInteractor
) : Flow<StatusGroupUIModel?> {

    override suspend fun collect(
        collector: FlowCollector<StatusGroupUIModel?>
    ) {
        // Suspends until the source completes, and each collect call collects the source again.
        source.collect(
            StatusGroupMapCollector(
                collector,
                interactor
            )
        )
    }
}
