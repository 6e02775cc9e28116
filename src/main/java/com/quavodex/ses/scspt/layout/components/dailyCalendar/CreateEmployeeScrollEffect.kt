/*
 * Scrolls the list by the component's current animated vertical offset, then writes the first
 * visible item index and its scroll offset, read after the scroll, back into the component's
 * state.
 */
package com.quavodex.ses.scspt.layout.components.dailyCalendar

import androidx.compose.foundation.gestures.scrollBy
import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope

private suspend fun CoroutineScope.CreateEmployeeScrollEffect(
    verticalListState: LazyListState,
    component: DailyCalendarComponent
) {
    verticalListState.scrollBy(
        component.verticalOffsetAnimated.value
    )
    component.verticalFirstVisibleItemIndex.intValue = verticalListState.firstVisibleItemIndex
    component.verticalFirstVisibleItemScrollOffset.intValue = verticalListState.firstVisibleItemScrollOffset
}
