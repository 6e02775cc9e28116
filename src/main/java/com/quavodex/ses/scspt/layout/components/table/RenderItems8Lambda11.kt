package com.quavodex.ses.scspt.layout.components.table

import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.unit.IntSize

internal class RenderItems8Lambda11(
    private val swipeSize: MutableIntState,
) : (IntSize) -> Unit {
    override fun invoke(p1: IntSize) {
        // Only the width is kept; the measured height is ignored.
        swipeSize.intValue = p1.width
    }
}
