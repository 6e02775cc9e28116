/*
 * True when swipeableState.g.value equals DragAnchors.End, checked afresh on every call.
 */
package com.quavodex.ses.scspt.layout.components.table

import D.y_2
import com.quavodex.ses.scspt.domain.model.DragAnchors

class IsSwipedToEnd(private val swipeableState: y_2<DragAnchors>) : () -> Boolean {
    override fun invoke(): Boolean = swipeableState.g.value == DragAnchors.End
}
