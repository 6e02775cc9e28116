package com.quavodex.ses.scspt.layout.components.table

import D.z0_2
import com.quavodex.ses.scspt.domain.model.DragAnchors
import d0.e0_2
import d0.n0_2

class SwipeAnchors(private val swipeSize: e0_2) : (z0_2) -> Unit {
    override fun invoke(anchors: z0_2) {
        anchors.a(DragAnchors.Start, 0f)
        // End sits at minus the swipe size, so the row reveals by moving left; Start stays at
        // zero.
        anchors.a(DragAnchors.End, (swipeSize as n0_2).j() * -1f)
    }
}
