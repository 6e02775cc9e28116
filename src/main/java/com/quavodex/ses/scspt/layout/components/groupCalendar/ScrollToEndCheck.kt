/*
 * Reports whether the list's last item is at least partly on screen. For a list of 20 items whose
 * last visible index is 19, the result is true.
 */
package com.quavodex.ses.scspt.layout.components.groupCalendar

import androidx.compose.foundation.lazy.LazyListState

/// START of block ScrollToEndCheck ///
internal class ScrollToEndCheck(private val verticalListState: LazyListState) : Function0<Boolean> {

    override fun invoke():Boolean {
        // An empty list has no visible items, so lastOrNull returns null and the check returns
        // false.
        val lastVisibleItem = verticalListState.layoutInfo.visibleItemsInfo.lastOrNull()
        return lastVisibleItem != null && lastVisibleItem.index == verticalListState.layoutInfo.totalItemsCount - 1
    }
}
/// END of block ScrollToEndCheck ///
