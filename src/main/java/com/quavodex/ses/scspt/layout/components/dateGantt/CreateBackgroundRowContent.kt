package com.quavodex.ses.scspt.layout.components.dateGantt

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.unit.Dp

/**
 * Fills a background row with one cell per entry of the row model, without item keys.
 */
internal class CreateBackgroundRowContent(
    private val model: GanttRowModel,
    private val component: AppDateGanttComponent,
    private val cellWidth: Dp,
) : (LazyListScope) -> Unit {
    /**
     * Without keys, cells are tracked by index, so reordering the list rebinds state by position
     * rather than by cell.
     */
    override fun invoke(scope: LazyListScope) {
        val cells = model.cellList
        // contentType lets Compose reuse compositions only between cells of the same type.
        scope.items(
            count = cells.size,
            key = null,
            contentType = { cells[it].type },
        ) {
            val cell = cells[it]
            with(component) {
                CreateCell(
                    cell = cell,
                    cellWidth = cellWidth,
                )
            }
        }
    }

}
