/*
 * Passes only the width from each reported IntSize on to the width callback.
 */
package com.quavodex.ses.scspt.utils

import androidx.compose.ui.unit.IntSize

internal class AppNavHostWidthListener(
    private val onWidthChange: (Int) -> Unit,
) : (IntSize) -> Unit {
    override fun invoke(size: IntSize): Unit {
        onWidthChange(size.width)
    }
}
