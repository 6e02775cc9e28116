package com.quavodex.ses.scspt.domain.mapper.infoEmployee

import com.quavodex.ses.scspt.domain.model.infoEmployee.OverlayIconUIModel
import com.quavodex.ses.scspt.parser.generated_dtos.DAppIconOverlay

/**
 * Takes the overlay's icon name and colour as they are; either may be null (no overlay icon).
 */
class OverlayIconMapper {
    fun toUiModel(dto: DAppIconOverlay) = OverlayIconUIModel(iconName = dto.overlayIcon, iconColor = dto.overlayIconColor)
}
