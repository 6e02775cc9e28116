/*
 * Calls onLoadMore only when the list is at the bottom and a next page exists; a null callback
 * does nothing.
 */
package com.quavodex.ses.scspt.layout.components.dailyCalendar

import kotlinx.coroutines.CoroutineScope

private suspend fun CoroutineScope.CreateEmployeeLoadMore(
    isAtBottom: Boolean,
    hasNextPage: Boolean,
    onLoadMore: (() -> Unit)?
) {
    if (isAtBottom && hasNextPage) {
        onLoadMore?.invoke()
    }
}
