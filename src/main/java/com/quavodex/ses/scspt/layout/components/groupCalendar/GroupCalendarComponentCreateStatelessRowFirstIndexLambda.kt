/*
 * Supplies a lazy list's first visible item index, reading the state anew on every call.
 */
package com.quavodex.ses.scspt.layout.components.groupCalendar

import androidx.compose.foundation.lazy.LazyListState

private class GroupCalendarComponentCreateStatelessRowFirstIndexLambda(
    private val listState: LazyListState
) : () -> Int {
    override fun invoke(): Int = listState.firstVisibleItemIndex
}
