/*
 * Holds the row key figure mapper and exposes it in two ways. One is a direct conversion for
 * one-time use. The other is a flow, built from the DTO's property-change flow, that maps the same
 * DTO again whenever its properties change.
 */
package com.quavodex.ses.scspt.domain.interactor

import com.quavodex.ses.scspt.domain.mapper.AppTableRowKeyFigureMapper
import com.quavodex.ses.scspt.domain.mapper.TableRowKeyFigureUIModel
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableRowKeyFigure
import kotlinx.coroutines.flow.Flow
import com.quavodex.ses.scspt.model.onPropertiesChangeFlow

class AppTableRowKeyFigureInteractor(
    internal val mapper: AppTableRowKeyFigureMapper
) {
    fun toTableRowKeyFigureUIModel(dto: AppTableRowKeyFigure): TableRowKeyFigureUIModel =
        mapper.toTableRowKeyFigureUIModel(dto)

    /** Re-maps the row key figure on every change of its properties. */
    fun getAppTableRowKeyFigure(dto: AppTableRowKeyFigure): Flow<TableRowKeyFigureUIModel> =
        AppTableRowKeyFigureFlowMap(dto.onPropertiesChangeFlow(), this, dto)
}
