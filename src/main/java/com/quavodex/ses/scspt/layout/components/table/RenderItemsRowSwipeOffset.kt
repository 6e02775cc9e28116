/*
 * Offset callback for a swiping row. It reads the swipe state's offset, stores it in a shared
 * float state and returns it as a purely horizontal IntOffset. The density argument plays no part
 * in the result.
 */
package com.quavodex.ses.scspt.layout.components.table

import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import com.quavodex.ses.scspt.domain.model.DragAnchors
import kotlin.math.roundToInt
import swipeable.SwipeableState

internal class RenderItemsRowSwipeOffset(
    private val swipeableState: SwipeableState<DragAnchors>,
    private val currentOffset: MutableFloatState,
) : (Density) -> IntOffset {
    override fun invoke(p1: Density): IntOffset {
            // The offset is stored so the background drawer can tell whether the row is swiped.
            currentOffset.floatValue = swipeableState.requireOffset()
            // An offset that is not a number would break roundToInt, so it is treated as the
            // resting position.
            if (currentOffset.floatValue.isNaN()) {
                currentOffset.floatValue = 0f
            }
        // Rounds to the nearest pixel, so 12.6 becomes 13 and -12.6 becomes -13. The vertical
        // offset is always 0.
        return IntOffset(
            currentOffset.floatValue.roundToInt(),
            0
        )
    }
}
