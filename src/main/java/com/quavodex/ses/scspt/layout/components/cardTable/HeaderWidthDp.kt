/*
 * Converts the stored header width from pixels to dp with the density scope and subtracts 200, so
 * a 360 dp header yields 160 dp.
 */
package com.quavodex.ses.scspt.layout.components.cardTable

import state.MutableIntState
import unit.DensityScope
import unit.Dp

internal class HeaderWidthDp(
    private val density: DensityScope,
    private val width: MutableIntState
) : () -> Dp {
    override fun invoke(): Dp = Dp(widthDp())

    private fun widthDp(): Float {
        val headerWidthPx = CardTableComponent.headerWidthValue(width)
        val headerWidthDp = density.toDp(headerWidthPx)
        return headerWidthDp - 200
    }
}
