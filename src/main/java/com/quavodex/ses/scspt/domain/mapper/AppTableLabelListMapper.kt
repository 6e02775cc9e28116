package com.quavodex.ses.scspt.domain.mapper

import com.quavodex.ses.scspt.domain.model.AppTableLabelListUIModel
import com.quavodex.ses.scspt.parser.AppContainer
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableLabelList
import com.quavodex.ses.scspt.ui.compose.ImmutableList

/**
 * Wraps the list's labels, in order, into an immutable model; missing labels give an empty list.
 */
class AppTableLabelListMapper {
    fun toLabelListUIModel(dto: AppTableLabelList) =
        AppTableLabelListUIModel(ImmutableList<AppContainer>(dto.labels.orEmpty()))
}
