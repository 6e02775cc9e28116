/*
 * Returns the list state's current first visible item index, read anew on each call.
 */
package com.quavodex.ses.scspt.layout.components.dayInfoSelector

import androidx.compose.foundation.lazy.LazyListState

internal class FirstVisibleItemIndexProvider(private val listState: LazyListState) : () -> Int {
    override fun invoke(): Int = listState.firstVisibleItemIndex
}
