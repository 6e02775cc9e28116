package com.quavodex.ses.scspt.layout.components.dayInfoSelector

import d0.f0_2
import l1.l_2

internal class StickyHeaderItemSizeCallback(
    private val padding: Int,
    private val itemSize: f0_2
) : (l_2) -> Unit {
    /**
     * Example: a measured width of 100 with padding 8 stores 108.
     */
    override fun invoke(size: l_2) {
        // The upper 32 bits of the packed size hold the width
        itemSize.intValue = (size.a shr 32).toInt() + padding
    }
}
