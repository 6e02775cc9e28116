/*
 * A suspend block that scrolls the vertical list by component.verticalOffset without animation. It
 * then records the first visible index and in-item offset in the component's int states. The
 * CoroutineScope argument is not used.
 */
package com.quavodex.ses.scspt.layout.components.dailyCalendar

import androidx.compose.foundation.gestures.scrollBy
import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope

/**
 * Scrolls by verticalOffset and stores the position reached, so it can be restored later.
 */
internal class DailyCalendarComponentCreateEmployeeVerticalScroll(private val verticalListState: LazyListState,private val component: DailyCalendarComponent) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        verticalListState.scrollBy(component.verticalOffset.value)
        // Store the scroll position reached after scrolling
        component.verticalFirstVisibleItemIndex.intValue = verticalListState.firstVisibleItemIndex
        // The index and offset are read only after scrollBy returns, so both describe the position
        // actually reached.
        component.verticalFirstVisibleItemScrollOffset.intValue = verticalListState.firstVisibleItemScrollOffset
    }

}
