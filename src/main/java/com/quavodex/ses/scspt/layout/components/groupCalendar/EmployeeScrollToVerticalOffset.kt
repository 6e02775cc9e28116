/*
 * Scrolls the list at once by the component's verticalOffset in pixels. It then stores the
 * resulting first visible index and offset into the shared state, so other lists can be aligned to
 * this one.
 */
package com.quavodex.ses.scspt.layout.components.groupCalendar

import androidx.compose.foundation.gestures.scrollBy

import androidx.compose.foundation.lazy.LazyListState

import kotlinx.coroutines.CoroutineScope

// / START of block EmployeeScrollToVerticalOffset///
internal class EmployeeScrollToVerticalOffset(
    private val verticalListState: LazyListState, private val component: GroupCalendarComponent
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // A positive value moves toward the end of the list. At either end the list stops early,
        // so the stored position reflects where it actually landed.
        verticalListState.scrollBy(component.verticalOffset.value)
        component.verticalFirstVisibleItemIndex.intValue = verticalListState.firstVisibleItemIndex
        component.verticalFirstVisibleItemScrollOffset.intValue =
            verticalListState.firstVisibleItemScrollOffset
    }
}
///END of block EmployeeScrollToVerticalOffset///
