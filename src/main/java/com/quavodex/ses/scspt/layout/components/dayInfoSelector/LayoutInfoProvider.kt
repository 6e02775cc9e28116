/*
 * Returns the list state's current layout info on each call, so callers see the latest visible
 * items and viewport.
 */
package com.quavodex.ses.scspt.layout.components.dayInfoSelector

import androidx.compose.foundation.lazy.LazyListLayoutInfo
import androidx.compose.foundation.lazy.LazyListState

internal class LayoutInfoProvider(private val listState: LazyListState) : () -> LazyListLayoutInfo {
    override fun invoke(): LazyListLayoutInfo {
        return listState.layoutInfo
    }
}
