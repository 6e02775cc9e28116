package com.quavodex.ses.scspt.domain.model

import com.quavodex.ses.scspt.parser.AppContainer
import com.quavodex.ses.scspt.parser.generated_dtos.AppButton
import kotlinx.collections.immutable.ImmutableList

/**
 * AppTableRowUIModel - should be immutable, easy to compare,
 * and contain only fields that are required by UI.
 */
sealed class AppTableRowUIModel(
    open val children: ImmutableList<AppContainer>,
    open val tableRowActions: ImmutableList<AppButton>,
    open val actionSheetActions: ImmutableList<AppButton>
)
