/*
 * Default table row with two optional primary containers, two sizes, layout flags, child
 * containers, and button lists for row and action-sheet actions.
 */
package com.quavodex.ses.scspt.domain.model

import com.quavodex.ses.scspt.parser.generated_dtos.AppButton
import kotlinx.collections.immutable.ImmutableList

import com.quavodex.ses.scspt.parser.AppContainer

/**
 * Each property overrides the TableRow one and is passed to its constructor in the same order.
 */
data class AppTableRowDefault(
    override val primaryOne: AppContainer?,
    override val primaryTwo: AppContainer?,
    override val primarySize: Int,
    override val secondarySize: Int,
    override val isVertical: Boolean,
    override val areActionsOnTheRow: Boolean,
    override val children: ImmutableList<AppContainer>,
    override val tableRowActions: ImmutableList<AppButton>,
    override val actionSheetActions: ImmutableList<AppButton>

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
