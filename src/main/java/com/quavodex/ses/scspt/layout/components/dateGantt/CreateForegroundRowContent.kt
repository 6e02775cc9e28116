/*
 * When invoked, registers one lazy item per cell of the container model, each drawn through the
 * component's CreateCellFront at the fixed cell width.
 */
package com.quavodex.ses.scspt.layout.components.dateGantt

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.unit.Dp

/**
 * Fills a foreground row with one cell per entry, keyed by the entry's date.
 */
internal class CreateForegroundRowContent(
    private val model: GanttRowContainerModel,
    private val component: AppDateGanttComponent,
    private val cellWidth: Dp,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        val cells = model.list
        // dateLong keys let Compose keep item state as the list shifts, so each cell needs a
        // unique dateLong; contentType lets same-type cells reuse compositions.
        scope.items(
            count = cells.size,
            key = { index -> cells[index].dateLong },
            contentType = { index -> cells[index].type },
        ) {
            val cell = cells[it]
            with(component) {
                CreateCellFront(
                    cell = cell,
                    cellWidth = cellWidth,
                )
            }
        }
    }

}
