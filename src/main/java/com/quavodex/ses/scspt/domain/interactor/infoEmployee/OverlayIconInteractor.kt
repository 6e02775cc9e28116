/*
 * Maps a DAppIconOverlay to its UI model, either once or as a flow that maps again on each
 * property-change event of the overlay's parent. If the overlay has no parent, the empty flow
 * completes at once and collectors receive no model at all.
 */
package com.quavodex.ses.scspt.domain.interactor.infoEmployee

import com.quavodex.ses.scspt.domain.mapper.infoEmployee.OverlayIconMapper
import com.quavodex.ses.scspt.domain.model.infoEmployee.OverlayIconUIModel
import com.quavodex.ses.scspt.parser.generated_dtos.DAppIconOverlay
import kotlinx.coroutines.flow.Flow
import com.quavodex.ses.scspt.model.onPropertiesChangeFlow
import kotlinx.coroutines.flow.emptyFlow

class OverlayIconInteractor(
    val mapper: OverlayIconMapper,
) {
    fun mapOverlay(dto: DAppIconOverlay): OverlayIconUIModel {
        return mapper.toUiModel(dto)
    }

    /** Re-maps the overlay whenever the container holding it changes. */
    fun getOverlayIcon(dto: DAppIconOverlay): Flow<OverlayIconUIModel> =
        MappedOverlayIconFlow(dto.parent?.onPropertiesChangeFlow() ?: emptyFlow(), this, dto)
}
