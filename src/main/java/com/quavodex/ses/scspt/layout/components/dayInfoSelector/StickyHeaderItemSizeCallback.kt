package com.quavodex.ses.scspt.layout.components.dayInfoSelector

import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.unit.IntSize

internal class StickyHeaderItemSizeCallback(
    private val padding: Int,
    private val itemSize: MutableIntState
) : (IntSize) -> Unit {
    /**
     * Example: a measured width of 100 with padding 8 stores 108.
     */
    override fun invoke(size: IntSize) {
        // The upper 32 bits of the packed size hold the width
        itemSize.intValue = size.width + padding
    }
}
