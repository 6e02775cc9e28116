package com.quavodex.ses.scspt.layout.components.dailyCalendar

import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.lazy.LazyListState

/**
 * Animates the vertical scroll position of the Daily Calendar List using [DailyCalendarComponent.verticalOffsetAnimated],
 * then updates the current vertical scroll state (first visible item index and first visible item scroll offset)
 * to the newly animated values.
 *
 * @param verticalListState The [LazyListState] associated with the vertical list.
 * @param component The [DailyCalendarComponent] that provides animation parameters.
 */
suspend fun animateVerticalScroll(verticalListState: LazyListState, component: DailyCalendarComponent) {
    // The position is read only after the animation completes, so intermediate frames never reach
    // the component's stored index and offset.
    verticalListState.animateScrollBy(component.verticalOffsetAnimated.value)
    // Index and offset stay paired; both come from the same settled scroll position after the
    // animation.
    component.verticalFirstVisibleItemIndex.intValue = verticalListState.firstVisibleItemIndex
    component.verticalFirstVisibleItemScrollOffset.intValue = verticalListState.firstVisibleItemScrollOffset
}
