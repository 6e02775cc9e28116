package com.quavodex.ses.scspt.layout.components.dateGantt

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutCoordinates
import kotlin.math.roundToInt

/**
 * Stores the vertical position of the gantt, reduced by the top padding.
 */
internal class CreateDateGanttPositionMeasure(
    private val topPadding: Int,
    private val position: MutableState<Int>
) : (LayoutCoordinates) -> Unit {

    override fun invoke(coordinates: LayoutCoordinates) {
        // Window coordinates make the value independent of parent offsets; for example y 130.6 and
        // topPadding 20 stores 111.
        position.value = coordinates.localToWindow(
            Offset.Zero
        ).y.roundToInt() - topPadding
    }
}
