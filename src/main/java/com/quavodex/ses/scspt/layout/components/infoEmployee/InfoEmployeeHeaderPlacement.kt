package com.quavodex.ses.scspt.layout.components.infoEmployee

import M0.Z_2
import M0.a0_2

/**
 * Placement step that puts the measured header at the left edge, pushed down by a fixed pixel
 * offset.
 */
internal class InfoEmployeeHeaderPlacement(
    private val placeable: a0_2,
    private val pxForcedTopPadding: Int,
) :
    (Z_2) -> Unit {
    override fun invoke(scope: Z_2) {
        // places the header at x = 0, shifted down by the forced top padding
        Z_2.d(scope, placeable, 0, pxForcedTopPadding)
    }
}
