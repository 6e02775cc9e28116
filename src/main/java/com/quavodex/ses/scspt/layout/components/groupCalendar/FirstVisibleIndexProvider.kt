/*
 * Exposes a list state's first visible item index as a snapshot-readable function.
 */
package com.quavodex.ses.scspt.layout.components.groupCalendar

import androidx.compose.foundation.lazy.LazyListState

class FirstVisibleIndexProvider(private val listState: LazyListState) : () -> Int {
    override fun invoke(): Int = listState.firstVisibleItemIndex
}
