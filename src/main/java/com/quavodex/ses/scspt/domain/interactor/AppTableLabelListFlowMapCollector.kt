/*
 * Turns every label-list signal into a new UI model for the downstream collector. Mapping runs at
 * emit time, so each result reflects the DTO's state at that moment, not the state when the flow
 * was built.
 */
package com.quavodex.ses.scspt.domain.interactor

import com.quavodex.ses.scspt.domain.model.AppTableLabelListUIModel
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableLabelList
import kotlinx.coroutines.flow.FlowCollector

internal class AppTableLabelListFlowMapCollector(
    private val downstream: FlowCollector<AppTableLabelListUIModel>,
    private val interactor: AppTableLabelListInteractor,
    private val dto: AppTableLabelList
) : FlowCollector<AppTableLabelList> {
    // Each upstream emission only triggers a new mapping of the captured dto.
    override suspend fun emit(value: AppTableLabelList) =
        downstream.emit(interactor.mapper.toLabelListUIModel(dto))
}
