/*
 * Scrolls the header list by the component's stored horizontal offset in pixels and suspends until
 * done.
 */
package com.quavodex.ses.scspt.layout.components.groupCalendar

import androidx.compose.foundation.gestures.scrollBy
import androidx.compose.foundation.lazy.LazyListState

suspend fun syncHeaderOffset(state: LazyListState, component: GroupCalendarComponent) {
    state.scrollBy(component.horizontalOffset.value)
}
