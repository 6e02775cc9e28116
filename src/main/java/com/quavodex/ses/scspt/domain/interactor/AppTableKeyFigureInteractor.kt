/*
 * Wraps the key figure mapper in two ways: a one-time conversion, and a flow that converts again
 * whenever the DTO's properties change. The mapper is internal so the mapping collector in this
 * package can call it directly.
 */
package com.quavodex.ses.scspt.domain.interactor

import com.quavodex.ses.scspt.domain.mapper.AppTableKeyFigureMapper
import com.quavodex.ses.scspt.domain.mapper.TableKeyFigureUIModel
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableKeyFigure
import kotlinx.coroutines.flow.Flow
import com.quavodex.ses.scspt.model.onPropertiesChangeFlow

class AppTableKeyFigureInteractor(
    internal val mapper: AppTableKeyFigureMapper
) {
    fun toTableKeyFigureUIModel(dto: AppTableKeyFigure): TableKeyFigureUIModel =
        mapper.toTableKeyFigureUIModel(dto)

    /** Re-maps the key figure on every change of its properties. */
    fun getAppTableKeyFigure(dto: AppTableKeyFigure): Flow<TableKeyFigureUIModel> = AppTableKeyFigureFlowMap(dto.onPropertiesChangeFlow(), this)
}
