package com.quavodex.ses.scspt.layout.components.table

import com.quavodex.ses.scspt.domain.model.DragAnchors
import com.quavodex.ses.scspt.parser.generated_dtos.AppButton
import swipeable.SwipeableState

internal class RenderItems8Lambda411(
    private val swipeableState: SwipeableState<DragAnchors>,
    private val handleSwipe: (Boolean) -> Unit,
    private val handleClick: (AppButton?) -> Unit,
) : () -> Unit {
    override fun invoke() {
        // A tap on an opened row closes it instead of counting as a click, so the click handler
        // runs only when the row is not at End.
        if (swipeableState.anchorState.value == DragAnchors.End)
            handleSwipe.invoke(false)
        else
            handleClick.invoke(null)
    }
}
