/*
 * Turns an IntSize size change into a Float callback that reports the width plus fixed padding.
 */
package com.quavodex.ses.scspt.layout.components.dateGantt

import androidx.compose.ui.unit.IntSize

internal class CreateHeaderStickyOnSize(
    private val onSizeChanged: (Float) -> Unit,
    private val padding: Float
) : (IntSize) -> Unit {

    override fun invoke(it: IntSize) {
        // For example, width 200 with padding 16 reports 216.0, and the height is ignored.
        onSizeChanged(it.width.plus(padding))
    }

}
