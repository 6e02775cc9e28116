package com.quavodex.ses.scspt.domain.model

import collections.ChildNodeList

/**
 * AppTableRowRender - UI model that needs to be rendered by compose
 */
data class AppTableRowRender(
    override val children: ChildNodeList,
    override val tableRowActions: ChildNodeList,
    override val actionSheetActions: ChildNodeList
) : AppTableRowUIModel(
    children = children,
    tableRowActions = tableRowActions,
    actionSheetActions = actionSheetActions
)
