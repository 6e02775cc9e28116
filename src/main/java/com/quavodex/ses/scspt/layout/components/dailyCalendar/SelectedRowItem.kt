/*
 * Draws one selected-row cell as a clickable empty box. On a click it looks up the item's current
 * placement in the vertical list and passes the row to the caller along with its top and bottom
 * pixel offsets.
 */
package com.quavodex.ses.scspt.layout.components.dailyCalendar

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.d_2
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.quavodex.ses.scspt.domain.model.DailyCalendarRow
import interaction.MutableInteractionSource
import lazylist.LazyListState
import ripple.Ripples
import ui.helpers.UiUtils2

@Composable
fun LazyItemScope.SelectedRowItem(
    items: List<DailyCalendarRow>,
    verticalListState: LazyListState,
    onClick: (DailyCalendarRow, Pair<Int, Int>) -> Unit,
    index: Int
) {
    val row = items[index]
    val modifier = d_2.g(d_2.i(Modifier, UiUtils2.dimension(currentComposer, 2131165345)), 1.0f)
    // Remembered so the same interaction source, and with it the ripple state, survives
    // recomposition.
    val source = remember { MutableInteractionSource() }
    // For an item at offset 120 with size 48 this sends (120, 168); if the item is not among the
    // visible items, both ends fall back to 0.
    val onRowClicked: () -> Unit = {
        val itemInfo = verticalListState.layoutInfo.visibleItemsInfo.firstOrNull { it.index == index }
        val top = itemInfo?.offset ?: 0
        val bottom = top + (itemInfo?.size ?: 0)
        onClick(row, top to bottom)
    }

    // Clicks and the ripple are disabled whenever row.isClickable() returns false.
    Box(
        modifier = modifier
            .clickable(
                interactionSource = source,
                indication = Ripples.ripple(7, false, 0L),
                enabled = row.isClickable(),
                onClick = onRowClicked,
            )
    )
}
