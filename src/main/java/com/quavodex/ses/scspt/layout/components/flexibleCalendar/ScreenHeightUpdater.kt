/*
 * Copies the height of each measured size into shared state, so readers of screenHeightDelegate
 * see the latest measured height; the width is ignored.
 */
package com.quavodex.ses.scspt.layout.components.flexibleCalendar

import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.IntSize

/** Updates shared screen-height delegate from the measured size. */
internal class ScreenHeightUpdater(
    private val screenHeightDelegate: MutableState<Int>
) : Function1<IntSize, Unit> {
    override fun invoke(value: IntSize) {
        updateScreenHeight(value.height)
    }

    private fun updateScreenHeight(height: Int) {
        screenHeightDelegate.value = height
    }
}
