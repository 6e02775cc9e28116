/*
 * Moves the lazy list to the index and pixel offset held in the component's shared vertical-scroll
 * state, and does so only when the list's first visible index differs from the stored index.
 */
package com.quavodex.ses.scspt.layout.components.groupCalendar

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope

/// START of block ColumnsFirstVisibleSync ///
internal class ColumnsFirstVisibleSync(private val verticalListState: LazyListState, private val component: GroupCalendarComponent) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Only the index is compared, so list index 4 at offset 10 against stored index 4 at
        // offset 30 causes no scroll.
        if (verticalListState.firstVisibleItemIndex != component.verticalFirstVisibleItemIndex.value) {
            verticalListState.scrollToItem(
                index = component.verticalFirstVisibleItemIndex.value,
                scrollOffset = component.verticalFirstVisibleItemScrollOffset.value
            )
        }
    }
}
/// END of block ColumnsFirstVisibleSync ///
