/*
 * Moves the lazy list to the index and pixel offset held in the component's shared vertical-scroll
 * state, and does so only when the list's first visible item offset differs from the stored
 * offset.
 */
package com.quavodex.ses.scspt.layout.components.groupCalendar

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope

/// START of block ColumnsOffsetSync ///
internal class ColumnsOffsetSync(private val verticalListState: LazyListState, private val component: GroupCalendarComponent) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Only the offset is compared, so list index 2 at offset 0 against stored index 5 at
        // offset 0 causes no scroll.
        if (verticalListState.firstVisibleItemScrollOffset != component.verticalFirstVisibleItemScrollOffset.value) {
            verticalListState.scrollToItem(
                index = component.verticalFirstVisibleItemIndex.value,
                scrollOffset = component.verticalFirstVisibleItemScrollOffset.value
            )
        }
    }
}
/// END of block ColumnsOffsetSync ///
