package com.quavodex.ses.scspt.domain.interactor

import com.quavodex.ses.scspt.domain.mapper.AppSubmitBandMapper
import com.quavodex.ses.scspt.domain.model.SubmitBandUIModel
import com.quavodex.ses.scspt.parser.generated_dtos.AppSubmitsBand

class AppSubmitBandInteractor(
    private val mapper: AppSubmitBandMapper
) {
    /**
     * Maps the given DTO on each call without caching, so repeated calls map it again.
     */
    fun mapSubmitBand(dto: AppSubmitsBand): SubmitBandUIModel {
        return mapper.mapSubmitBand(dto)
    }
}
