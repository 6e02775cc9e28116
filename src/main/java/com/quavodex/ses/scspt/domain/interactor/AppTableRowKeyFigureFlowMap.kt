/*
 * Lazy flow adapter for row key figures: it keeps the DTO alongside the change signal, so that on
 * collect the upstream is subscribed with a collector that maps that DTO into UI models.
 */
package com.quavodex.ses.scspt.domain.interactor

import com.quavodex.ses.scspt.domain.mapper.TableRowKeyFigureUIModel
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableRowKeyFigure
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class AppTableRowKeyFigureFlowMap(
    private val upstream: Flow<AppTableRowKeyFigure>,
    private val interactor: AppTableRowKeyFigureInteractor,
    private val dto: AppTableRowKeyFigure
) : Flow<TableRowKeyFigureUIModel> {
    override suspend fun collect(collector: FlowCollector<TableRowKeyFigureUIModel>) =
        upstream.collect(AppTableRowKeyFigureFlowMapCollector(collector, interactor, dto))
}
