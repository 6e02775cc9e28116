/*
 * Abstract base for table rows. It adds two optional primary containers, their sizes and two
 * layout flags to the row data given to AppTableRowUIModel. The three lists go to the parent and
 * are also kept in overriding fields here. The added properties are open, so subclasses can
 * override them.
 */
package com.quavodex.ses.scspt.domain.model

import com.quavodex.ses.scspt.parser.AppContainer
import com.quavodex.ses.scspt.parser.generated_dtos.AppButton
import kotlinx.collections.immutable.ImmutableList

abstract class TableRow(
    primaryOne: AppContainer?,
    primaryTwo: AppContainer?,
    open val primarySize: Int,
    open val secondarySize: Int,
    open val isVertical: Boolean,
    open val areActionsOnTheRow: Boolean,
    children: ImmutableList<AppContainer>,
    tableRowActions: ImmutableList<AppButton>,
    actionSheetActions: ImmutableList<AppButton>,
) : AppTableRowUIModel(children, tableRowActions, actionSheetActions) {

    override val children: ImmutableList<AppContainer> = children
    override val tableRowActions: ImmutableList<AppButton> = tableRowActions
    override val actionSheetActions: ImmutableList<AppButton> = actionSheetActions

    open val primaryOne: AppContainer? = primaryOne
    open val primaryTwo: AppContainer? = primaryTwo
}
