package com.quavodex.ses.scspt.domain.interactor

import com.quavodex.ses.scspt.domain.mapper.AppKeyFigureWidgetMapper
import com.quavodex.ses.scspt.domain.mapper.KeyFigureBandUIModel
import com.quavodex.ses.scspt.parser.generated_dtos.AppKeyFigureBand
import com.quavodex.ses.scspt.ui.compose.asImmutable

class AppKeyFigureWidgetInteractor( private val mapper: AppKeyFigureWidgetMapper ) {

    /**
     * A missing titleText becomes an empty heading, so the heading is never null.
     */
    fun toKeyFigureBandUiModel( band: AppKeyFigureBand ) =
         KeyFigureBandUIModel(
            heading = band.titleText ?: "",
            children = band.children.asImmutable()
        )
}
