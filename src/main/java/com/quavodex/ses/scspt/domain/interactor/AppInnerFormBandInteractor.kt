package com.quavodex.ses.scspt.domain.interactor

import com.quavodex.ses.scspt.domain.mapper.AppInnerFormBandMapper
import com.quavodex.ses.scspt.domain.model.InnerFormBandModel
import com.quavodex.ses.scspt.parser.generated_dtos.AppInnerFormBand

class AppInnerFormBandInteractor internal constructor(
    private val mapper: AppInnerFormBandMapper
) {

    /**
     * Pure delegation; with an internal constructor, instances come only from this module.
     */
    fun mapBand(band: AppInnerFormBand): InnerFormBandModel = mapper.toInnerFormBandModel(band)
}
