/*
 * Acts as a hand-written map operator: it does nothing until collected, then maps each key figure
 * DTO from upstream into a UI model.
 */
package com.quavodex.ses.scspt.domain.interactor

import com.quavodex.ses.scspt.domain.mapper.TableKeyFigureUIModel
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableKeyFigure
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class AppTableKeyFigureFlowMap(
    private val upstream: Flow<AppTableKeyFigure>,
    private val interactor: AppTableKeyFigureInteractor
) : Flow<TableKeyFigureUIModel> {
    /**
     * This is cold, so each collect call subscribes upstream again with a new mapping collector.
     */
    override suspend fun collect(collector: FlowCollector<TableKeyFigureUIModel>) =
        upstream.collect(AppTableKeyFigureFlowMapCollector(collector, interactor))
}
