/*
 * A suspend block that scrolls the vertical list by component.verticalOffset without animation,
 * then writes the first visible index and its in-item offset back into the component's int states.
 * The CoroutineScope argument is not used.
 */
package com.quavodex.ses.scspt.layout.components.dailyCalendar

import androidx.compose.foundation.gestures.scrollBy
import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope

/**
 * Scrolls by verticalOffset, then records the resulting position so it can be restored later.
 */
internal class DailyCalendarComponentCreateDividerVerticalScroll(private val verticalListState: LazyListState, private val component: DailyCalendarComponent) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The offset is in pixels; the list stops at its bounds, so the reached position can
        // differ from the request.
        verticalListState.scrollBy(component.verticalOffset.value)
        // Store the scroll position reached after scrolling
        component.verticalFirstVisibleItemIndex.intValue = verticalListState.firstVisibleItemIndex
        // Both reads happen after scrollBy returns, so the index and the offset describe the same
        // position and must be restored together.
        component.verticalFirstVisibleItemScrollOffset.intValue = verticalListState.firstVisibleItemScrollOffset
    }

}
