/*
 * Captures the index before waiting, then polls every millisecond until the list stops scrolling.
 * Only if that captured index differs from the component's does it store the index and call
 * updateHorizontalIndex with false.
 */
package com.quavodex.ses.scspt.layout.components.groupCalendar

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.State
import kotlin.reflect.KFunction2
import kotlinx.coroutines.delay

suspend fun updateHorizontalIndexWhenIdle(
    listState: LazyListState,
    firstIndex: State<Int>,
    component: GroupCalendarComponent,
    updateHorizontalIndex: KFunction2<Int, Boolean, Unit>,
) {
    val index = firstIndex.value
    while (listState.isScrollInProgress) {
        delay(1)
    }
    if (index != component.horizontalFirstVisibleItem.value) {
        component.horizontalFirstVisibleItem.intValue = index
        updateHorizontalIndex(index, false)
    }
}
