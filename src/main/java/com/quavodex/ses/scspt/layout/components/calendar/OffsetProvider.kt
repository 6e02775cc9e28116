/*
 * Computes the header's vertical pixel offset from the drag progress. The required offset is
 * scaled by the anchored state's progress, and x stays at 0.
 */
package com.quavodex.ses.scspt.layout.components.calendar

import draggable.AnchoredState
import geometry.intOffsetOf
import runtime.State
import unit.Density
import unit.IntOffset

class OffsetProvider(
    private val anchoredState: AnchoredState<String>,
    private val headerRequiredOffset: State<Float>,
) : (Density) -> IntOffset {
    override fun invoke(density: Density): IntOffset {
        val fraction = anchoredState.progress
        // Progress scales the required offset before truncation, so 40.0 * 0.75 gives 30.
        val offset = headerRequiredOffset.value * fraction
        // toInt truncates toward zero, so a negative product such as -2.5 becomes -2.
        return intOffsetOf(0, offset.toInt())
    }
}
