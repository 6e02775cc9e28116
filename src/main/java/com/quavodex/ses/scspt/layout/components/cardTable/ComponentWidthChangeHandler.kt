package com.quavodex.ses.scspt.layout.components.cardTable

import state.MutableIntState
import unit.IntOffsetBox

/**
 * Receives the measured component size and stores the width from the upper 32 bits.
 */
internal class ComponentWidthChangeHandler(
    private val width: MutableIntState
) : Function1<IntOffsetBox, Unit> {
    override fun invoke(offset: IntOffsetBox) {
        // the upper 32 bits of the packed value hold the width
        CardTableComponent.setComponentWidth(width, (offset.packedValue shr 32).toInt())
    }
}
