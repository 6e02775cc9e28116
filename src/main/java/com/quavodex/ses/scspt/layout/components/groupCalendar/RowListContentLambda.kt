/*
 * Fills a lazy list with one item per row for a single calendar column, and each item is drawn by
 * CellContent with the stored settings. Items are keyed by the employee's row number through
 * RowNumberLambda, so row numbers must be unique, because duplicate keys make the lazy list throw.
 */
package com.quavodex.ses.scspt.layout.components.groupCalendar

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.Dp
import com.quavodex.ses.scspt.layout.components.calendar.Period
import com.quavodex.ses.scspt.layout.components.calendar.SelectedModel
import java.util.Calendar

internal class RowListContentLambda(
    private val rowList: List<RowModel>,
    private val columnIndex: Int,
    private val width: Dp,
    private val selectedModel: SelectedModel?,
    private val callback: (Triple<RowModel?, GroupCalendarEntry?, Offset?>) -> Unit,
    private val component: GroupCalendarComponent,
    private val employeeNameHeight: Dp,
    private val currentDate: Calendar,
    private val selectedPeriod: Pair<String, Period>?
) : Function1<LazyListScope, Unit> {

    override fun invoke(scope: LazyListScope) {
        // Reads rowList once so size, keys, content types and cell content all index the same
        // list.
        val items = rowList
        // The index passed to the content lambda becomes CellContent's rowIndex, so it matches the
        // row behind that item's key.
        scope.items(
            items.size,
            ItemKeyLambda(RowNumberLambda, items),
            ItemTypeLambda(items)
        ) { index ->
            CellContent(
                items,
                columnIndex,
                index,
                width,
                selectedModel,
                callback,
                component,
                employeeNameHeight,
                currentDate,
                selectedPeriod
            )
        }
    }
}
