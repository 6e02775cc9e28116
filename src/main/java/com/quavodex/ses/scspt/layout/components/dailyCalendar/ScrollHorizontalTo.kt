package com.quavodex.ses.scspt.layout.components.dailyCalendar

import androidx.compose.foundation.gestures.scrollBy
import androidx.compose.foundation.ScrollState

/**
 * Scrolls the horizontal scroll state using [DailyCalendarComponent.horizontalOffset].
 *
 * @param horizontalScrollState The [ScrollState] for the horizontal scroll.
 * @param component The component providing the horizontal offset.
 */
suspend fun scrollHorizontalTo(horizontalScrollState: ScrollState, component: DailyCalendarComponent) {
    // Jumps without animation to the component's offset, so repeated calls with the same value
    // leave the position unchanged.
    horizontalScrollState.scrollBy(component.horizontalOffset.value)
}
