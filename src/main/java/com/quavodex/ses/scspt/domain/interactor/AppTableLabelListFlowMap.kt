/*
 * Works like the key figure map, but the flow also carries the original label-list DTO so its
 * collector can map that DTO whatever upstream emits.
 */
package com.quavodex.ses.scspt.domain.interactor

import com.quavodex.ses.scspt.domain.model.AppTableLabelListUIModel
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableLabelList
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class AppTableLabelListFlowMap(
    private val upstream: Flow<AppTableLabelList>,
    private val interactor: AppTableLabelListInteractor,
    private val dto: AppTableLabelList
) : Flow<AppTableLabelListUIModel> {
    /**
     * Each collect call builds a new collector bound to the same DTO.
     */
    override suspend fun collect(collector: FlowCollector<AppTableLabelListUIModel>) =
        upstream.collect(AppTableLabelListFlowMapCollector(collector, interactor, dto))
}
