package com.quavodex.ses.scspt.domain.interactor

import com.quavodex.ses.scspt.domain.mapper.AppTableKeyFigureMapper
import com.quavodex.ses.scspt.domain.mapper.TableKeyFigureUIModel
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableKeyFigure

/**
 * Wraps the mapper so that callers and the flow adapters here reach it through one shared
 * instance.
 */
class AppTableKeyFigureInteractor(
    internal val mapper: AppTableKeyFigureMapper
) {
    fun toTableKeyFigureUIModel(dto: AppTableKeyFigure): TableKeyFigureUIModel =
        mapper.toTableKeyFigureUIModel(dto)
}
