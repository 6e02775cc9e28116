/*
 * Maps a submit band DTO into its UI model, either once through mapSubmitBand or as a flow. The
 * flow path wraps the merged property-change streams in AppSubmitBandFlow, whose collector calls
 * mapSubmitBand again for each event.
 */
package com.quavodex.ses.scspt.domain.interactor

import com.quavodex.ses.scspt.domain.mapper.AppSubmitBandMapper
import com.quavodex.ses.scspt.domain.model.SubmitBandUIModel
import com.quavodex.ses.scspt.parser.generated_dtos.AppSubmitsBand
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.merge
import com.quavodex.ses.scspt.model.onPropertiesChangeFlow

class AppSubmitBandInteractor(
    private val mapper: AppSubmitBandMapper
) {
    /**
     * Synchronous one-shot mapping. Each flow emission also goes through this call, so changing it
     * changes both paths.
     */
    fun mapSubmitBand(dto: AppSubmitsBand): SubmitBandUIModel {
        return mapper.mapSubmitBand(dto)
    }

    /** Emits a freshly mapped band whenever the band or one of its children changes. */
    fun getAppSubmitBand(dto: AppSubmitsBand): Flow<SubmitBandUIModel> =
        AppSubmitBandFlow(merge(dto.onPropertiesChangeFlow(), *dto.children.map { it.onPropertiesChangeFlow() }.toTypedArray()), this, dto)
}
