/*
 * Reports whether a lazy list's first visible item is item 0.
 */
package com.quavodex.ses.scspt.layout.components.groupCalendar

import androidx.compose.foundation.lazy.LazyListState

internal class GroupCalendarComponentCreateStatelessRowAtStartLambda(
    private val listState: LazyListState
) : () -> Boolean {
    /**
     * A partly scrolled-off item 0 still counts as the start.
     */
    override fun invoke(): Boolean = listState.firstVisibleItemIndex == 0
}
