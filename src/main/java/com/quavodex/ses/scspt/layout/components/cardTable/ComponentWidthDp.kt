/*
 * Computes a width in dp from the stored component width in pixels. It converts the pixels with
 * density.toDp, then subtracts 8 dp when compact and 264 dp otherwise. For example, 360 dp becomes
 * 352 dp in compact mode and 96 dp otherwise.
 */
package com.quavodex.ses.scspt.layout.components.cardTable

import state.MutableIntState
import unit.DensityScope
import unit.Dp

internal class ComponentWidthDp(
    private val density: DensityScope,
    private val isCompact: Boolean,
    private val width: MutableIntState
) : () -> Dp {
    override fun invoke(): Dp = Dp(widthDp())

    private fun widthDp(): Float {
        val componentWidthPx = CardTableComponent.componentWidthValue(width)
        val componentWidthDp = density.toDp(componentWidthPx)
        return if (isCompact) {
            componentWidthDp - 8
        } else {
            componentWidthDp - 264
        }
    }
}
