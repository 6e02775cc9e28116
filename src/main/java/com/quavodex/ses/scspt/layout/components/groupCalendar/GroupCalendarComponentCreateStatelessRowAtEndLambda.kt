/*
 * Reports whether a lazy list's last item is currently laid out on screen.
 */
package com.quavodex.ses.scspt.layout.components.groupCalendar

import androidx.compose.foundation.lazy.LazyListState

private class GroupCalendarComponentCreateStatelessRowAtEndLambda(
    private val listState: LazyListState
) : () -> Boolean {
    /**
     * With no items, the null last index never equals -1, so an empty list gives false.
     */
    override fun invoke(): Boolean =
        listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index == listState.layoutInfo.totalItemsCount - 1
}
