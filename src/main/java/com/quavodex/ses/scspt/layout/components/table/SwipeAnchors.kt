/*
 * Defines two drag anchors for a row swipe, with Start at rest and End at the negated swipe size.
 */
package com.quavodex.ses.scspt.layout.components.table

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.gestures.DraggableAnchorsConfig
import androidx.compose.runtime.FloatState

import com.quavodex.ses.scspt.domain.model.DragAnchors

/**
 * swipeSize is read each time the config runs, so rebuilt anchors use its latest value; for
 * example, 120f puts End at -120f.
 */
@OptIn(ExperimentalFoundationApi::class)
internal fun swipeAnchors(
    swipeSize: FloatState
): (DraggableAnchorsConfig<DragAnchors>.() -> Unit) =
    {
        DragAnchors.Start at 0f
        DragAnchors.End at swipeSize.floatValue * -1
    }
