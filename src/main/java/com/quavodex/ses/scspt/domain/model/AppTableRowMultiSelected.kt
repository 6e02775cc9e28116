/*
 * Models one table row while the table is in multi-selection mode. It passes every layout, child
 * and action field straight up to TableRow, and adds its own selection data: the parent table, a
 * colour state for the row and an optional feedback colour. The selected flag is stored separately
 * from selectionState, and this class does not derive one from the other.
 */
package com.quavodex.ses.scspt.domain.model

import com.quavodex.ses.scspt.parser.generated_dtos.AppButton
import kotlinx.collections.immutable.ImmutableList

import com.quavodex.ses.scspt.parser.AppContainer
import com.quavodex.ses.scspt.parser.generated_dtos.AppTable

/**
 * UI model that is used when the table is in a multi-selection state.
 */
data class AppTableRowMultiSelected(
    private val isSelected: Boolean,
    val parentTable: AppTable?,
    val selectionState: AppTableRowSelectionState,
    val selectionFeedbackState: AppTableRowSelectionFeedbackState?,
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
    primaryOne = primaryOne,
    primaryTwo = primaryTwo,
    primarySize = primarySize,
    secondarySize = secondarySize,
    isVertical = isVertical,
    areActionsOnTheRow = areActionsOnTheRow,
    children = children,
    tableRowActions = tableRowActions,
    actionSheetActions = actionSheetActions
) {

    /**
     * Gives read-only access to the private constructor flag. Because the flag is a data class
     * property, it still counts in equals, hashCode and copy.
     */
    fun isSelected(): Boolean {
        return isSelected
    }
}
