package com.quavodex.ses.scspt.layout.components.calendar

import androidx.compose.ui.unit.Density

/**
 * Converts 100 pixels to dp with the given density.
 */
internal class AnchoredStateDensityLambda(
    private val density: Density,
) : () -> Float {
    /**
     * The result is the Dp value of 100 pixels. At density 2.0 it is 50f.
     */
    override fun invoke(): Float = density.run { 100.toDp().value }
}
