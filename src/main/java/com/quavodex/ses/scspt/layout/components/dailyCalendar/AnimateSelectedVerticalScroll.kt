package com.quavodex.ses.scspt.layout.components.dailyCalendar

import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.lazy.LazyListState

/**
 * Animates the vertical scroll position of the Daily Calendar List of Selected Rows using
 * [DailyCalendarComponent.verticalOffsetAnimated], then updates the current vertical scroll state
 * (first visible item index and first visible item scroll offset) to the newly animated values.
 *
 * @param verticalListState The [LazyListState] of the Selected Row LazyColumn.
 * @param component The [DailyCalendarComponent] that provides animation parameters.
 */
suspend fun animateSelectedVerticalScroll(verticalListState: LazyListState, component: DailyCalendarComponent) {
    // The position is read only after the animation ends, keeping the stored pair consistent with
    // the Selected Rows list's final position.
    verticalListState.animateScrollBy(component.verticalOffsetAnimated.value)
    // Writes the same fields the main list uses, so the last finished scroll wins.
    component.verticalFirstVisibleItemIndex.intValue = verticalListState.firstVisibleItemIndex
    component.verticalFirstVisibleItemScrollOffset.intValue = verticalListState.firstVisibleItemScrollOffset
}
