/*
 * Fixed swipe threshold: density.d0 applied to 100, computed on each call.
 */
package com.quavodex.ses.scspt.layout.components.table

import l1.d_2

class SwipeThresholdPx(private val density: d_2) : () -> Float {
    override fun invoke(): Float = density.d0(100)
}
