/*
 * Receives each key figure DTO, maps that emitted value through the interactor's mapper, and
 * passes the UI model downstream, suspending until the downstream collector has taken it.
 */
package com.quavodex.ses.scspt.domain.interactor

import com.quavodex.ses.scspt.domain.mapper.TableKeyFigureUIModel
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableKeyFigure
import kotlinx.coroutines.flow.FlowCollector

internal class AppTableKeyFigureFlowMapCollector(
    private val downstream: FlowCollector<TableKeyFigureUIModel>,
    private val interactor: AppTableKeyFigureInteractor
) : FlowCollector<AppTableKeyFigure> {
    override suspend fun emit(value: AppTableKeyFigure) =
        downstream.emit(interactor.mapper.toTableKeyFigureUIModel(value))
}
