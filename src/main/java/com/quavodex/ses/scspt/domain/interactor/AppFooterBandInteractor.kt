package com.quavodex.ses.scspt.domain.interactor

import com.quavodex.ses.scspt.domain.mapper.AppFooterBandMapper
import com.quavodex.ses.scspt.domain.mapper.FooterBandUIModel
import com.quavodex.ses.scspt.parser.generated_dtos.AppFooterBand
import javax.inject.Inject

class AppFooterBandInteractor @Inject constructor(
    private val mapper: AppFooterBandMapper
) {

    /**
     * Maps the band synchronously on each call with no caching, so every call reflects the band's
     * current properties.
     */
    fun mapBand(band: AppFooterBand): FooterBandUIModel {
        return mapper.toFooterBandUiModel(band)
    }
}
