package com.quavodex.ses.scspt.domain.interactor

import com.quavodex.ses.scspt.domain.mapper.AppLabelMapper
import com.quavodex.ses.scspt.domain.model.LabelModel
import com.quavodex.ses.scspt.parser.generated_dtos.AppLabel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class LabelInteractor(
    private val mapper: AppLabelMapper
) {

    // Each emission of the source is answered with the mapped dto, not with the emitted label
    fun getLabel(source: Flow<AppLabel>, dto: AppLabel): Flow<LabelModel> =
        source.map {
            // The emitted value is discarded, so the source only decides when and how often the
            // same dto is remapped.
            with(mapper) { dto.toLabelModel() }
        }

    /**
     * Synchronous one-off mapping of the given label.
     */
    fun mapLabel(label: AppLabel): LabelModel {
        return with(mapper) { label.toLabelModel() }
    }

}
