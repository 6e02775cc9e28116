/*
 * Returns the first visible item's scroll offset in pixels from the list state, read on each call.
 */
package com.quavodex.ses.scspt.layout.components.dayInfoSelector

import androidx.compose.foundation.lazy.LazyListState

internal class FirstVisibleItemScrollOffsetProvider(private val listState: LazyListState) : () -> Int {
    override fun invoke(): Int = listState.firstVisibleItemScrollOffset
}
