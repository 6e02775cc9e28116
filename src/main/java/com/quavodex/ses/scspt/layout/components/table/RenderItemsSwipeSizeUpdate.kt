/*
 * Size-change callback that stores the measured width in a shared int state. For example, a layout
 * of 320 by 64 pixels stores 320.
 */
package com.quavodex.ses.scspt.layout.components.table

import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.unit.IntSize

internal class RenderItemsSwipeSizeUpdate(
    private val swipeSize: MutableIntState,
) : (IntSize) -> Unit {
    override fun invoke(size: IntSize) {
        // Only the width is kept; the measured height is ignored.
        swipeSize.intValue = size.width
    }
}
