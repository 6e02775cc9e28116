package com.quavodex.ses.scspt.layout.components.table

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.gestures.DraggableAnchors
import androidx.compose.runtime.FloatState

import com.quavodex.ses.scspt.domain.model.DragAnchors

// Rebuilds the swipe anchors from the current swipe size; the target defaults to the closest anchor.
@OptIn(ExperimentalFoundationApi::class)
internal suspend fun AnchoredDraggableState<DragAnchors>.updateSwipeState(swipeSize: FloatState) {
    // Reads the swipe size now, so later changes need another call to take effect.
    val newAnchors = DraggableAnchors(swipeAnchors(swipeSize))
    // Suspends until the anchors are replaced.
    updateAnchors(newAnchors)
}
