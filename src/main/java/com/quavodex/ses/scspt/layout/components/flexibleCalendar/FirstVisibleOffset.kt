/*
 * Reads the first visible item's scroll offset fresh from the list state on every call.
 */
package com.quavodex.ses.scspt.layout.components.flexibleCalendar

import androidx.compose.foundation.lazy.LazyListState

private class FirstVisibleOffset(private val lazyListState: LazyListState) : () -> Int {

    override fun invoke() = lazyListState.firstVisibleItemScrollOffset
}
