/*
 * Writes a measured pager height and a header offset, both in pixels, into two mutable states.
 * Anything reading those states then sees the new layout.
 */
package com.quavodex.ses.scspt.layout.components.calendar

import runtime.MutableFloatState
import runtime.MutableIntState

class HeaderLayoutUpdater(
    private val pagerHeightDelegate: MutableFloatState,
    private val headerOffsetDelegate: MutableIntState,
) : (heightPx: Float, offsetPx: Int) -> Unit {
    override fun invoke(heightPx: Float, offsetPx: Int) {
        pagerHeightDelegate.floatValue = heightPx
        headerOffsetDelegate.intValue = offsetPx
    }
}
