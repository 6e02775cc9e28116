/*
 * Reads the first visible item index fresh from the list state on every call.
 */
package com.quavodex.ses.scspt.layout.components.flexibleCalendar

import androidx.compose.foundation.lazy.LazyListState

private class FirstVisibleIndex(private val lazyListState: LazyListState) : () -> Int {

    override fun invoke() = lazyListState.firstVisibleItemIndex
}
