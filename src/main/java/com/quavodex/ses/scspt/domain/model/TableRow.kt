package com.quavodex.ses.scspt.domain.model

import nodes.ChildNodeList
import status.StatusMessageUIModel
import com.quavodex.ses.scspt.parser.AppContainer
import com.quavodex.ses.scspt.parser.generated_dtos.AppDataLabel

/**
 * Base row model that exposes the two primary labels as AppContainer and the status nodes as
 * ChildNodeList.
 */
abstract class TableRow(
    primaryOne: AppDataLabel,
    primaryTwo: AppDataLabel,
    open val primarySize: Int,
    open val secondarySize: Int,
    open val isVertical: Boolean,
    open val areActionsOnTheRow: Boolean,
    children: StatusMessageUIModel,
    tableRowActions: StatusMessageUIModel,
    actionSheetActions: StatusMessageUIModel,
) : AppTableRowUIModel(children, tableRowActions, actionSheetActions) {

    /**
     * Each status model is passed up to the base class and also stored as a ChildNodeList
     * override.
     */
    override val children: ChildNodeList = children
    override val tableRowActions: ChildNodeList = tableRowActions
    override val actionSheetActions: ChildNodeList = actionSheetActions

    open val primaryOne: AppContainer = primaryOne
    open val primaryTwo: AppContainer = primaryTwo
}
