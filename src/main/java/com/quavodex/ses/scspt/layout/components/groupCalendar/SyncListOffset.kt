/*
 * Scrolls the list by the component's stored horizontal offset, the same amount that
 * syncHeaderOffset applies.
 */
package com.quavodex.ses.scspt.layout.components.groupCalendar

import androidx.compose.foundation.gestures.scrollBy
import androidx.compose.foundation.lazy.LazyListState

suspend fun syncListOffset(state: LazyListState, component: GroupCalendarComponent) {
    state.scrollBy(component.horizontalOffset.value)
}
