package com.quavodex.ses.scspt.domain.model

import P6.ChildNodeList

import com.quavodex.ses.scspt.parser.AppContainer

/**
 * Passes every overridden property straight to TableRow, so the base class and this data class
 * hold the same values.
 */
data class AppTableRowDefault(
    override val primaryOne: AppContainer?,
    override val primaryTwo: AppContainer?,
    override val primarySize: Int,
    override val secondarySize: Int,
    override val isVertical: Boolean,
    override val areActionsOnTheRow: Boolean,
    override val children: ChildNodeList,
    override val tableRowActions: ChildNodeList,
    override val actionSheetActions: ChildNodeList

) : TableRow(
    primaryOne,
    primaryTwo,
    primarySize,
    secondarySize,
    isVertical,
    areActionsOnTheRow,
    children,
    tableRowActions,
    actionSheetActions
)
