package com.quavodex.ses.scspt.domain.model

import com.quavodex.ses.scspt.parser.AppContainer
import com.quavodex.ses.scspt.parser.generated_dtos.AppButton
import kotlinx.collections.immutable.ImmutableList

/**
 * AppTableRowRender - UI model that needs to be rendered by compose
 */
data class AppTableRowRender(
    override val children: ImmutableList<AppContainer>,
    override val tableRowActions: ImmutableList<AppButton>,
    override val actionSheetActions: ImmutableList<AppButton>
) : AppTableRowUIModel(
    children = children,
    tableRowActions = tableRowActions,
    actionSheetActions = actionSheetActions
)
