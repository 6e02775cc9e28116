package com.quavodex.ses.scspt.domain.interactor

import com.quavodex.ses.scspt.domain.mapper.AppKeyFigureWidgetMapper
import com.quavodex.ses.scspt.domain.mapper.KeyFigureBandUIModel
import com.quavodex.ses.scspt.parser.generated_dtos.AppKeyFigureBand
import com.quavodex.ses.scspt.ui.compose.asImmutable
import kotlinx.coroutines.flow.Flow
import com.quavodex.ses.scspt.model.onPropertiesChangeFlow

class AppKeyFigureWidgetInteractor( private val mapper: AppKeyFigureWidgetMapper ) {

    /**
     * A missing titleText becomes an empty title, so the title is never null.
     */
    fun getKeyFigureBandUiModel(band: AppKeyFigureBand) =
         KeyFigureBandUIModel(
            title = band.titleText ?: "",
            children = band.children.asImmutable()
        )

    /** Re-maps the band on every change of its properties. */
    fun getAppKeyFigureBand(band: AppKeyFigureBand): Flow<KeyFigureBandUIModel> = KeyFigureBandMappingFlow(band.onPropertiesChangeFlow(), this, band)
}
