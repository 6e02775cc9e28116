/*
 * Scrolls the list with an animation by the component's animatedVerticalOffset. It then stores the
 * resulting first visible index and offset back into the component's shared state, which the sync
 * classes read.
 */
package com.quavodex.ses.scspt.layout.components.groupCalendar

import androidx.compose.foundation.gestures.animateScrollBy

import androidx.compose.foundation.lazy.LazyListState

import kotlinx.coroutines.CoroutineScope

/// START of block EmployeeScrollToAnimatedOffset ///
internal class EmployeeScrollToAnimatedOffset(
    private val verticalListState: LazyListState, private val component: GroupCalendarComponent
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // animateScrollBy suspends until the animation ends, so the lines below record the final
        // position rather than one from mid-animation.
        verticalListState.animateScrollBy(component.animatedVerticalOffset.value)
        component.verticalFirstVisibleItemIndex.intValue = verticalListState.firstVisibleItemIndex
        component.verticalFirstVisibleItemScrollOffset.intValue =
            verticalListState.firstVisibleItemScrollOffset
    }
}
/// END of block EmployeeScrollToAnimatedOffset ///
