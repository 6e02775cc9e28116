/*
 * Supplies the list height by converting the stored screen height from pixels to Dp with the given
 * density, reading the state on each call.
 */
package com.quavodex.ses.scspt.layout.components.dailyCalendar

import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

internal class ListHeightProvider(
    private val density: Density,
    private val screenHeight: MutableState<Float>,
) : () -> Dp {
    override fun invoke(): Dp = with(density) { screenHeight.value.toDp() }
}
