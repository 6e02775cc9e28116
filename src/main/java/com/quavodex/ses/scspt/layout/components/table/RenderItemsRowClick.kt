/*
 * Tap handler for a swipeable table row. It checks the anchored drag state and either asks
 * handleSwipe to close the row or forwards a click with no specific button.
 */
package com.quavodex.ses.scspt.layout.components.table

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.gestures.AnchoredDraggableState
import com.quavodex.ses.scspt.domain.model.DragAnchors
import com.quavodex.ses.scspt.parser.generated_dtos.AppButton

@OptIn(ExperimentalFoundationApi::class)
internal class RenderItemsRowClick(
    private val swipeableState: AnchoredDraggableState<DragAnchors>,
    private val handleSwipe: (Boolean) -> Unit,
    private val handleClick: (AppButton?) -> Unit,
) : () -> Unit {
    override fun invoke() {
        // A tap on an opened row closes it instead of counting as a click, so the click handler
        // runs only when the row is not at End.
        if (swipeableState.currentValue == DragAnchors.End)
            // Passing false requests the closed state. The row is not moved directly here.
            handleSwipe.invoke(false)
        else
            handleClick.invoke(null)
    }
}
