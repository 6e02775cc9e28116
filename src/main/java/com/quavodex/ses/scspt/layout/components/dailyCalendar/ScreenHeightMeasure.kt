/*
 * Callback that stores each reported height, a Float in pixels, into the shared screen height
 * state.
 */
package com.quavodex.ses.scspt.layout.components.dailyCalendar

import androidx.compose.runtime.MutableState

internal class ScreenHeightMeasure(
    private val screenHeight: MutableState<Float>,
) : (Float) -> Unit {
    override fun invoke(height: Float) {
        screenHeight.value = height
    }
}
