/*
 * Scrolls the list straight to the stored first visible index and offset. There is no comparison
 * first, so a scroll is issued even when the list already sits at that position.
 */
package com.quavodex.ses.scspt.layout.components.groupCalendar

import androidx.compose.foundation.lazy.LazyListState

import kotlinx.coroutines.CoroutineScope

/// START of block EmployeeScrollToVisibleItemA ///
internal class EmployeeScrollToVisibleItemA(private val verticalListState: LazyListState, private val component: GroupCalendarComponent) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        verticalListState.scrollToItem(
            component.verticalFirstVisibleItemIndex.value,
            component.verticalFirstVisibleItemScrollOffset.value
        )

    }
}
/// END of block EmployeeScrollToVisibleItemA ///
