package com.quavodex.ses.scspt.layout.components.dailyCalendar

import androidx.compose.foundation.gestures.scrollBy
import androidx.compose.foundation.lazy.LazyListState

/**
 * Synchronizes the vertical scroll position of the Daily Calendar List of Selected Rows using
 * [DailyCalendarComponent.verticalOffset], then updates the current vertical scroll state
 * (first visible item index and first visible item scroll offset) to the synchronized values.
 *
 * @param verticalListState The [LazyListState] of the Selected Rows LazyColumn.
 * @param component The [DailyCalendarComponent] that provides synchronization parameters.
 */
suspend fun syncSelectedVerticalScroll(verticalListState: LazyListState, component: DailyCalendarComponent) {
    // Uses the same offset as the main list, so both lists scroll together; the stored position is
    // taken after the scroll finishes.
    verticalListState.scrollBy(component.verticalOffset.value)
    // Overwrites the same component fields as the main list, so whichever list synced last defines
    // the stored index and offset.
    component.verticalFirstVisibleItemIndex.intValue = verticalListState.firstVisibleItemIndex
    component.verticalFirstVisibleItemScrollOffset.intValue = verticalListState.firstVisibleItemScrollOffset
}
