package com.quavodex.ses.scspt.layout.components.groupCalendar

import H.z_2
import com.quavodex.ses.scspt.layout.components.calendar.Period
import com.quavodex.ses.scspt.layout.components.calendar.SelectedModel
import v0.f_2
import java.util.Calendar

internal class RowListContentLambda(
    private val rowList: List<RowModel>,
    private val columnIndex: Int,
    private val width: Float,
    private val selectedModel: SelectedModel?,
    private val callback: (Triple<RowModel?, GroupCalendarEntry?, f_2?>) -> Unit,
    private val component: GroupCalendarComponent,
    private val employeeNameHeight: Float,
    private val currentDate: Calendar,
    private val selectedPeriod: Pair<String, Period?>
) : Function1<z_2, Unit> {

    override fun invoke(scope: z_2) {
        // The same list is handed to the key, type and content lambdas, so the indices they
        // receive always refer to this list.
        val items = rowList
        // Each row is keyed by its employee row number, and all rows share one content type.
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
