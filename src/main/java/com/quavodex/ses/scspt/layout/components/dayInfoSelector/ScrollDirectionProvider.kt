/*
 * Reports LEFT or RIGHT by comparing the list's first visible index and offset with the values
 * saved by the previous call. It then saves the current values into holders owned by the caller.
 */
package com.quavodex.ses.scspt.layout.components.dayInfoSelector

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableIntState

internal class ScrollDirectionProvider(
    private val listState: LazyListState,
    private val previousIndex: MutableIntState,
    private val previousScrollOffset: MutableIntState
) : () -> ScrollDirection {
    override fun invoke(): ScrollDirection {
        val result = if (previousIndex.intValue != listState.firstVisibleItemIndex) {
            if (previousIndex.intValue > listState.firstVisibleItemIndex) ScrollDirection.LEFT else ScrollDirection.RIGHT
        } else {
            // An equal offset counts as LEFT, so a call without movement reports LEFT; offset 40
            // then 55 gives RIGHT.
            if (previousScrollOffset.intValue >= listState.firstVisibleItemScrollOffset) ScrollDirection.LEFT else ScrollDirection.RIGHT
        }

        // Saved only after comparing, so the next call measures movement since this one.
        previousIndex.intValue = listState.firstVisibleItemIndex
        previousScrollOffset.intValue = listState.firstVisibleItemScrollOffset

        return result
    }
}
