/*
 * Scrolls the vertical list by the component's animated vertical offset with an animation,
 * suspending until the scroll finishes.
 */
package com.quavodex.ses.scspt.layout.components.groupCalendar

import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.lazy.LazyListState

internal suspend fun scrollToAnimatedVerticalOffset(
    verticalListState: LazyListState,
    component: GroupCalendarComponent
) {
    verticalListState.animateScrollBy(component.animatedVerticalOffset.value)
}
