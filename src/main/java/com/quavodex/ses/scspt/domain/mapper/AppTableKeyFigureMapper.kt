package com.quavodex.ses.scspt.domain.mapper

import com.quavodex.ses.scspt.parser.AppContainer
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableKeyFigure
import com.quavodex.ses.scspt.ui.compose.asImmutable

/**
 * Maps a key figure table to its title and its key figure rows.
 */
class AppTableKeyFigureMapper {
    fun toTableKeyFigureUIModel(dto: AppTableKeyFigure) = TableKeyFigureUIModel(dto.title.orEmpty(), dto.rows.orEmpty().asImmutable<AppContainer>())
}
