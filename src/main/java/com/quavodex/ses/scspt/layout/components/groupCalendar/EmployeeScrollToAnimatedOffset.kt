package com.quavodex.ses.scspt.layout.components.groupCalendar

import scrolling.ListScroller

import lazylist.LazyListState

import coroutines.CoroutineScope

/// START of block EmployeeScrollToAnimatedOffset ///
internal class EmployeeScrollToAnimatedOffset(
    private val verticalListState: LazyListState, private val component: GroupCalendarComponent
) : suspend CoroutineScope.() -> Unit {

    /**
     * Animated variant: the position is copied only after the animation suspends to completion, so
     * the stored index and offset reflect the final resting place, not an intermediate frame.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        ListScroller.animateScrollBy(verticalListState, offset = component.animatedVerticalOffset.value)
        component.verticalFirstVisibleItemIndex.intValue = verticalListState.scrollPosition.index.intValue
        component.verticalFirstVisibleItemScrollOffset.intValue =
            verticalListState.scrollPosition.offset.intValue
    }
}
/// END of block EmployeeScrollToAnimatedOffset ///
