/*
 * Click callback that records the clicked item's position in shared state and then passes the row
 * on to the outer handler.
 */
package com.quavodex.ses.scspt.layout.components.dailyCalendar

import androidx.compose.runtime.MutableState
import com.quavodex.ses.scspt.domain.model.DailyCalendarRow

internal class RowClickHandler(
    private val onRowClick: (DailyCalendarRow) -> Unit,
    private val selectedItemPosition: MutableState<Pair<Int, Int>>,
) : (DailyCalendarRow, Pair<Int, Int>) -> Unit {
    override fun invoke(row: DailyCalendarRow, position: Pair<Int, Int>) {
        selectedItemPosition.value = position
        onRowClick(row)
    }
}
