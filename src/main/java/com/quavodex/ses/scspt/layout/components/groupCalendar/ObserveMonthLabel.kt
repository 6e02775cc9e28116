/*
 * Watches the list's first visible item index through snapshotFlow, which emits only when the
 * index changes. Each new index goes to a MonthLabelUpdater as a day offset from the first day.
 * Suspends until the calling coroutine is cancelled.
 */
package com.quavodex.ses.scspt.layout.components.groupCalendar

import android.content.Context
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.snapshotFlow
import com.quavodex.ses.scspt.layout.components.calendarNav.MonthPickerModel
import java.util.Calendar

suspend fun observeMonthLabel(
    listState: LazyListState,
    getFirstDay: () -> Calendar,
    context: Context,
    months: Array<String>?,
    updateMonthPickerState: (MonthPickerModel) -> Unit,
    updateToolbarTitle: (String) -> Unit,
) {
    snapshotFlow(FirstVisibleIndexProvider(listState))
        .collect(
            MonthLabelUpdater(
                getFirstDay = getFirstDay,
                context = context,
                months = months,
                updateMonthPickerState = updateMonthPickerState,
                updateToolbarTitle = updateToolbarTitle,
            )
        )
}
