/*
 * Scrolls the list straight to the stored first visible index and offset. It makes no check first,
 * so calling it when the list is already aligned still issues a scroll.
 */
package com.quavodex.ses.scspt.layout.components.groupCalendar

import androidx.compose.foundation.lazy.LazyListState

import kotlinx.coroutines.CoroutineScope

/// START of block EmployeeScrollToVisibleItemB ///
internal class EmployeeScrollToVisibleItemB(private val verticalListState: LazyListState, private val component: GroupCalendarComponent) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        verticalListState.scrollToItem(
            component.verticalFirstVisibleItemIndex.value,
            component.verticalFirstVisibleItemScrollOffset.value
        )
    }
}
/// END of block EmployeeScrollToVisibleItemB ///
