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
    // Moves without animation by the component's offset, the last drag delta (as the calendar's
    // own drag effect does), so each call moves the list again.
    horizontalScrollState.scrollBy(component.horizontalOffset.value)
}
