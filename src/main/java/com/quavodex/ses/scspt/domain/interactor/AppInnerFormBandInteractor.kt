/*
 * Turns AppInnerFormBand DTOs into InnerFormBandModels through AppInnerFormBandMapper, either once
 * with mapBand or as a Flow that maps the same DTO again on each change.
 */
package com.quavodex.ses.scspt.domain.interactor

import com.quavodex.ses.scspt.domain.mapper.AppInnerFormBandMapper
import com.quavodex.ses.scspt.domain.model.InnerFormBandModel
import com.quavodex.ses.scspt.parser.generated_dtos.AppInnerFormBand
import kotlinx.coroutines.flow.Flow
import com.quavodex.ses.scspt.model.onPropertiesChangeFlow

class AppInnerFormBandInteractor internal constructor(
    private val mapper: AppInnerFormBandMapper
) {

    /**
     * The mapper's extension is reached through with.
     */
    fun mapBand(band: AppInnerFormBand): InnerFormBandModel = with(mapper) { band.toInnerFormBandModel() }

    /** Re-maps the band on every change of its properties. */
    fun getInnerFormBand(dto: AppInnerFormBand): Flow<InnerFormBandModel> = InnerFormBandFlow(dto.onPropertiesChangeFlow(), this, dto)
}
