package com.quavodex.ses.scspt.layout.components.groupCalendar

import scrolling.ListScroller

import lazylist.LazyListState

import coroutines.CoroutineScope

// / START of block EmployeeScrollToVerticalOffset///
internal class EmployeeScrollToVerticalOffset(
    private val verticalListState: LazyListState, private val component: GroupCalendarComponent
) : suspend CoroutineScope.() -> Unit {

    /**
     * Scrolls by the pending offset first, then copies the resulting position into the component,
     * so the stored index and offset always describe where the scroll actually ended.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        ListScroller.scrollBy(verticalListState, offset = component.verticalOffset.value)
        component.verticalFirstVisibleItemIndex.intValue = verticalListState.scrollPosition.index.intValue
        component.verticalFirstVisibleItemScrollOffset.intValue =
            verticalListState.scrollPosition.offset.intValue
    }
}
///END of block EmployeeScrollToVerticalOffset///
