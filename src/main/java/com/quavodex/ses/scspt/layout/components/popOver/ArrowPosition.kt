/*
 * Holds a pop-over arrow's edge, offset and percentage in Compose snapshot state, so plain
 * property writes cause recomposition wherever the properties are read.
 */
package com.quavodex.ses.scspt.layout.components.popOver

import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * By default the arrow sits at the middle (0.5) of its edge, with no offset and no edge.
 */
class ArrowPosition(
    percent: Float = 0.5f,
    offset: Dp = 0.dp,
    edge: ArrowEdge = ArrowEdge.None,
) {

    private val percentState = mutableFloatStateOf(percent)
    private val offsetState = mutableStateOf(offset)
    private val edgeState = mutableStateOf(edge)

    var edge: ArrowEdge
        get() = edgeState.value
        set(value) { edgeState.value = value }

    var offset: Dp
        get() = offsetState.value
        set(value) { offsetState.value = value }

    var percent: Float
        get() = percentState.floatValue
        set(value) { percentState.floatValue = value }
}
