package com.quavodex.ses.scspt.layout.components.dailyCalendar

import androidx.compose.foundation.gestures.scrollBy
import androidx.compose.foundation.lazy.LazyListState

/**
 * Synchronizes the vertical scroll position of the Daily Calendar List using [DailyCalendarComponent.verticalOffset],
 * then updates the current vertical scroll state (first visible item index and first visible item scroll offset)
 * to the newly synchronized values.
 *
 * @param verticalListState The [LazyListState] associated with the vertical list.
 * @param component The [DailyCalendarComponent] that provides synchronization parameters.
 */
suspend fun syncVerticalScroll(verticalListState: LazyListState, component: DailyCalendarComponent) {
    // Scrolling must finish before the position is read, so the stored index and offset describe
    // where the list actually landed, not the requested offset.
    verticalListState.scrollBy(component.verticalOffset.value)
    // Index and offset are read together after the scroll; storing only one would leave a
    // mismatched pair.
    component.verticalFirstVisibleItemIndex.intValue = verticalListState.firstVisibleItemIndex
    component.verticalFirstVisibleItemScrollOffset.intValue = verticalListState.firstVisibleItemScrollOffset
}
