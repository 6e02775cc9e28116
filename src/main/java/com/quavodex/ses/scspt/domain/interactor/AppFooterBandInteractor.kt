/*
 * Maps an AppFooterBand into a footer band UI model with the mapper. This can happen once through
 * mapBand, or through a flow that maps the band again after each property change.
 */
package com.quavodex.ses.scspt.domain.interactor

import com.quavodex.ses.scspt.domain.mapper.AppFooterBandMapper
import com.quavodex.ses.scspt.domain.mapper.FooterBandUIModel
import com.quavodex.ses.scspt.parser.generated_dtos.AppFooterBand
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import com.quavodex.ses.scspt.model.onPropertiesChangeFlow

class AppFooterBandInteractor @Inject constructor(
    private val mapper: AppFooterBandMapper
) {

    fun mapBand(band: AppFooterBand): FooterBandUIModel {
        return mapper.toFooterBandUiModel(band)
    }

    /** Re-maps the band on every change of its properties. */
    fun getAppFooterBand(dto: AppFooterBand): Flow<FooterBandUIModel> = AppFooterBandMapFlow(dto.onPropertiesChangeFlow(), this, dto)
}
