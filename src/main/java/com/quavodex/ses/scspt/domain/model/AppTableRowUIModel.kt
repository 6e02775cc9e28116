package com.quavodex.ses.scspt.domain.model

import collections.ChildNodeList

/**
 * AppTableRowUIModel - should be immutable, easy to compare,
 * and contain only fields that are required by UI.
 */
sealed class AppTableRowUIModel(
    open val children: ChildNodeList,
    open val tableRowActions: ChildNodeList,
    open val actionSheetActions: ChildNodeList
)
