package com.quavodex.ses.scspt.layout.components.cardTable

import state.MutableIntState
import unit.IntOffsetBox

/**
 * Receives the measured header size and stores only its width.
 */
internal class HeaderWidthChangeHandler(
    private val width: MutableIntState
) : Function1<IntOffsetBox, Unit> {
    /**
     * The width is the upper half of the packed value, e.g. a packed value of 300 shl 32 or 40
     * stores 300.
     */
    override fun invoke(offset: IntOffsetBox) {
        // the upper 32 bits of the packed value hold the width
        CardTableComponent.setHeaderWidth(width, (offset.packedValue shr 32).toInt())
    }
}
