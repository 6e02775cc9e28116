/*
 * Collects row key figure change signals: at each emit it calls the mapper on the DTO it was built
 * with, then suspends until the downstream has taken the resulting UI model.
 */
package com.quavodex.ses.scspt.domain.interactor

import com.quavodex.ses.scspt.domain.mapper.TableRowKeyFigureUIModel
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableRowKeyFigure
import kotlinx.coroutines.flow.FlowCollector

internal class AppTableRowKeyFigureFlowMapCollector(
    private val downstream: FlowCollector<TableRowKeyFigureUIModel>,
    private val interactor: AppTableRowKeyFigureInteractor,
    private val dto: AppTableRowKeyFigure
) : FlowCollector<AppTableRowKeyFigure> {
    // Each upstream emission only triggers a new mapping of the captured dto.
    override suspend fun emit(value: AppTableRowKeyFigure) =
        downstream.emit(interactor.mapper.toTableRowKeyFigureUIModel(dto))
}
