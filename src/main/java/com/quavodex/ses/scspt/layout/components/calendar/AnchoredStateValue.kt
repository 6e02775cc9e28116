/*
 * Wraps the draggable state as a no-argument function that returns its current anchor key, so
 * snapshotFlow can track that read.
 */
@file:OptIn(ExperimentalFoundationApi::class)

package com.quavodex.ses.scspt.layout.components.calendar
import androidx.compose.foundation.ExperimentalFoundationApi

import androidx.compose.foundation.gestures.AnchoredDraggableState

class AnchoredStateValue(
    private val anchoredState: AnchoredDraggableState<String>,
) : () -> String {
    override fun invoke(): String = anchoredState.currentValue
}
