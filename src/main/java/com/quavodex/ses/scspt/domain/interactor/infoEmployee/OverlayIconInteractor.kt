package com.quavodex.ses.scspt.domain.interactor.infoEmployee

import com.quavodex.ses.scspt.domain.mapper.infoEmployee.OverlayIconMapper
import com.quavodex.ses.scspt.domain.model.infoEmployee.OverlayIconUIModel
import com.quavodex.ses.scspt.parser.generated_dtos.DAppIconOverlay

class OverlayIconInteractor(
    val mapper: OverlayIconMapper,
) {
    /**
     * Maps one overlay DTO to its UI model; calls share no state here.
     */
    fun mapOverlay(dto: DAppIconOverlay): OverlayIconUIModel {
        return mapper.toUiModel(dto)
    }
}
