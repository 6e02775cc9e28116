/*
 * Jumps the vertical list by the component's vertical offset in one step with no animation, unlike
 * scrollToAnimatedVerticalOffset.
 */
package com.quavodex.ses.scspt.layout.components.groupCalendar

import androidx.compose.foundation.gestures.scrollBy
import androidx.compose.foundation.lazy.LazyListState

internal suspend fun scrollToVerticalOffset(
    verticalListState: LazyListState,
    component: GroupCalendarComponent
) {
    verticalListState.scrollBy(component.verticalOffset.value)
}
