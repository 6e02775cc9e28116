/*
 * A suspend block that animates the vertical list by the component's animated offset, then copies
 * the first visible index and its in-item offset into the component's int states. The
 * CoroutineScope argument is not used.
 */
package com.quavodex.ses.scspt.layout.components.dailyCalendar

import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope

/**
 * Animated variant: scrolls by verticalOffsetAnimated and only records the position once the
 * animation finishes.
 */
internal class DailyCalendarComponentCreateDividerAnimatedVerticalScroll(private val verticalListState: LazyListState, private val component: DailyCalendarComponent) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Suspends until the animation ends, so the position read below is the final one.
        verticalListState.animateScrollBy(component.verticalOffsetAnimated.value)
        // Store the scroll position reached after scrolling
        component.verticalFirstVisibleItemIndex.intValue = verticalListState.firstVisibleItemIndex
        // Index and offset are stored as a pair because restoring needs both. For example, index 3
        // with offset 40 means item 3 is scrolled 40 pixels past its top.
        component.verticalFirstVisibleItemScrollOffset.intValue = verticalListState.firstVisibleItemScrollOffset
    }

}
