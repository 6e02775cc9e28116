/*
 * Turns a parsed table row into one of three UI models: a render-form model carrying the raw
 * children, or a multi-selection or default model whose leading cells, span sizes and action lists
 * depend on the breakpoint and the row mold. Data moves one way through the steps. The row's label
 * cells are collected, and the row keyword is pushed into each cell's latest version as a side
 * effect. Visible actions are then given a parent and collapsed behind a more button. Leading
 * cells come off the front of the label list, and the remaining children are filtered for
 * responsive visibility.
 */
package com.quavodex.ses.scspt.domain.mapper

import com.quavodex.ses.scspt.core.Column
import com.quavodex.ses.scspt.domain.model.AppTableRowDefault
import com.quavodex.ses.scspt.domain.model.AppTableRowMultiSelected
import com.quavodex.ses.scspt.domain.model.AppTableRowRender
import com.quavodex.ses.scspt.domain.model.AppTableRowSelectionFeedbackState
import com.quavodex.ses.scspt.domain.model.AppTableRowSelectionState
import com.quavodex.ses.scspt.domain.model.AppTableRowUIModel
import com.quavodex.ses.scspt.domain.model.TableDataType
import com.quavodex.ses.scspt.layout.utils.UiUtils
import com.quavodex.ses.scspt.model.latest
import com.quavodex.ses.scspt.parser.AppComponent
import com.quavodex.ses.scspt.parser.JSONParser
import com.quavodex.ses.scspt.parser.generated_dtos.AppDataLabel
import com.quavodex.ses.scspt.parser.generated_dtos.AppDataValue
import com.quavodex.ses.scspt.parser.generated_dtos.AppTable
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableRow
import com.quavodex.ses.scspt.parser.generated_dtos.IAppResponsiveContext
import com.quavodex.ses.scspt.ui.compose.asImmutable
import com.quavodex.ses.scspt.ui.compose.asImmutableList

@Suppress("UNCHECKED_CAST")
object AppTableRowMapper {

    /**
     * Label cells are collected in order. columnCount is taken before any leading cell is removed,
     * so every size and overlay rule below works on the full label count.
     */
    fun createRowUiModel(
        row: AppTableRow,
        uiBreakpoint: Int
    ): AppTableRowUIModel {

        // 1. Spalten
        val columns = row.children
            .filterIsInstance<AppDataLabel>()
            .fold(mutableListOf<AppDataLabel>()) { acc, cell ->
                (row.technicalAttributes["keyword"] as? String)
                    ?.let { keyword ->
                        // Propagate the row keyword to the latest version of the cell
                        val latestCell = cell.latest() ?: cell
                        // The updated latest cell is handed to the parser's container decorator,
                        // but the cell added to the column list is always the original cell.
                        JSONParser.getInstance()
                            .appContainerDecorator
                            .addAppContainer(
                                latestCell.apply {
                                    // The keyword is put into the existing attribute map in place,
                                    // and that same map is then assigned back to the cell.
                                    this as AppDataLabel
                                    technicalAttributes =
                                        technicalAttributes.apply { put("keyword", keyword) }
                                }
                            )
                    }
                acc.add(cell)
                acc
            }
            .toMutableList()

        val columnCount = columns.size

        // 2. Actions
        val actions = row.actions.orEmpty()
            .filter { it.visible }
            .toMutableList()
            .onEach { button ->
                if (button.parent == null) button.parent = row
            }
            .asImmutable()

        // 3. Find More Buttons
        val displayButtons = if (actions.size > 3) {
            // With more than three visible actions, the row shows the more button followed by the
            // last two actions. For example, five actions give more, fourth and fifth. The full
            // list still goes to the action sheet.
            listOf(
                MoreButtonHelperMapper.getOrCreateMoreButton(
                    actions
                )
            ) + actions.takeLast(2)
        } else actions

        // Render-form rows skip every layout rule and keep all children, value cells included.
        if (row.technicalAttributes["type"] == TableDataType.RENDER_FORM) {
            return AppTableRowRender(
                row.children.asImmutableList(),
                displayButtons.asImmutableList(),
                actions.asImmutableList()
            )
        }

        // Cells stack vertically at breakpoint four in every case, at eight with more than four
        // labels, and at twelve with more than six.
        val overlayOnSelection =
            (uiBreakpoint == Column.FOUR.value) ||
                    (uiBreakpoint == Column.EIGHT.value && columnCount > 4) ||
                    (uiBreakpoint == Column.TWELVE.value && columnCount > 6)

        // 3. Leading cell
        val leadingCellExtracted =
            if ((
                        (row.mold == AppTableRow.Mold.TYPE_1 || row.mold == AppTableRow.Mold.TYPE_2) &&
                                ((uiBreakpoint == Column.EIGHT.value && columnCount > 4) || (uiBreakpoint == Column.TWELVE.value && columnCount > 6))
                        ) ||
                (
                        (row.mold == AppTableRow.Mold.TYPE_2 || row.mold == AppTableRow.Mold.TYPE_3) &&
                                columns.isNotEmpty()
                        )
            )
                // TYPE_2 and TYPE_3 rows take their first label as leading cell whenever one
                // exists. TYPE_1 does so only on a crowded eight or twelve breakpoint.
                // removeFirstOrNull returns null instead of throwing on an empty list.
                columns.removeFirstOrNull()
            else null

        val secondaryLeadingCellExtracted =
            if (row.mold == AppTableRow.Mold.TYPE_1 &&
                (
                        (uiBreakpoint == Column.EIGHT.value && columnCount > 4) ||
                                (uiBreakpoint == Column.TWELVE.value && columnCount > 6)
                        )
            )
                // Only TYPE_1 on a crowded wide breakpoint takes a second leading cell. Because it
                // runs after the first removal, it gets the original second label.
                columns.removeFirstOrNull()
            else null

        // 4. Column Count
        val columnCountAdjusted = when (uiBreakpoint) {
            // Example at eight with six labels: TYPE_1 has a second leading cell, giving 8 / 2 =
            // 4, while TYPE_2 gives 8. With two to four labels the span is 2.
            Column.EIGHT.value ->
                when {
                    columnCount == 1 -> uiBreakpoint
                    columnCount > 4 -> uiBreakpoint / (if (secondaryLeadingCellExtracted != null) 2 else 1)
                    else -> 2
                }

            Column.TWELVE.value ->
                when {
                    columnCount == 1 -> uiBreakpoint
                    // At twelve: one label spans 12, two to four give 3, five or six give 2, and
                    // more give 12, or 6 when a second leading cell was taken.
                    columnCount < 5 -> 3
                    columnCount < 7 -> 2
                    else -> uiBreakpoint / (if (secondaryLeadingCellExtracted != null) 2 else 1)
                }

            else -> 4
        }
        // 5. UI breakpoint
        val uiBreakpointAdjusted = if (row.mold == AppTableRow.Mold.TYPE_3) {
            uiBreakpoint
        } else {
            // Rows other than TYPE_3 get 3 only at twelve with fewer than five labels, and 2 in
            // every other case.
            if (uiBreakpoint == Column.TWELVE.value && columnCount < 5) {
                3
            } else {
                2
            }
        }

        // Filtering starts again from all children, so non-label children can remain. Extracted
        // leading cells are dropped by equality and value cells are dropped. Visibility is checked
        // in the standard context at breakpoint 4 and in the wide context above it, so below 4
        // nothing passes.
        val columnsToRender = row.children
            .filterNot { it == leadingCellExtracted || it == secondaryLeadingCellExtracted }
            .filter { (
                            uiBreakpoint == 4 && UiUtils.isVisibleInResponsiveContext(it as AppComponent, IAppResponsiveContext.ResponsiveContextValue.STANDARD)
                        ) || (
                            uiBreakpoint > 4 && UiUtils.isVisibleInResponsiveContext(it as AppComponent, IAppResponsiveContext.ResponsiveContextValue.WIDE)
                        ) }
            .filterNot {
                it is AppDataValue
            }
            .toMutableList()

        // Selection state follows multiSelected. Feedback comes from the row styles, with a
        // positive value taking precedence over a negative one.
        return if(row.technicalAttributes["type"] == TableDataType.MULTI_SELECTION) {
            return AppTableRowMultiSelected(
                isSelected = row.multiSelected,
                parentTable = row.parent as? AppTable,
                selectionState = if(row.multiSelected) AppTableRowSelectionState.SELECTED else AppTableRowSelectionState.DEFAULT,
                selectionFeedbackState = if(row.styles.contains("POSITIVE_VALUE")) AppTableRowSelectionFeedbackState.SELECTED_SUCCESS else if(row.styles.contains("NEGATIVE_VALUE")) AppTableRowSelectionFeedbackState.SELECTED_ERROR else null,
                primaryOne = leadingCellExtracted,
                primaryTwo = secondaryLeadingCellExtracted,
                primarySize = columnCountAdjusted,
                secondarySize = uiBreakpointAdjusted,
                isVertical = overlayOnSelection,
                areActionsOnTheRow = (row.mold == AppTableRow.Mold.TYPE_3),
                children = columnsToRender.asImmutableList(),
                tableRowActions = displayButtons.asImmutableList(),
                actionSheetActions = actions.asImmutableList()
            )
        } else {
            AppTableRowDefault(
                primaryOne = leadingCellExtracted,
                primaryTwo = secondaryLeadingCellExtracted,
                primarySize = columnCountAdjusted,
                secondarySize = uiBreakpointAdjusted,
                isVertical = overlayOnSelection,
                areActionsOnTheRow = (row.mold == AppTableRow.Mold.TYPE_3),
                children = columnsToRender.asImmutableList(),
                tableRowActions = displayButtons.asImmutableList(),
                actionSheetActions = actions.asImmutableList(),
            )
        }
    }

    fun isRowInteractive(row: AppTableRow): Boolean {
        // A null active flag, a missing parent or a disabled parent each make the row
        // non-interactive.
        return row.active == true && row.enabled && row.parent?.enabled == true
    }
}
