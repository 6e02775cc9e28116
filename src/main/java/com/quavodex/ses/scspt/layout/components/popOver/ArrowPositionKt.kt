/*
 * Maps a pop-over's relative location to the edge its arrow sits on, and gives the opposite edge
 * through flip.
 */
package com.quavodex.ses.scspt.layout.components.popOver

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.quavodex.ses.scspt.domain.interactor.RelativeLocation

/**
 * Because the remember is keyed on location, a new location creates a fresh ArrowPosition and
 * discards any edited offset or percent.
 */
@Composable
fun rememberArrowPosition(location: RelativeLocation): ArrowPosition =
    remember(location) { ArrowPosition(edge = location.toEdge()) }

/**
 * None, and any edge not listed, is returned unchanged.
 */
fun ArrowEdge.flip(): ArrowEdge =
    when (this) {
        ArrowEdge.Start -> ArrowEdge.End
        ArrowEdge.End -> ArrowEdge.Start
        ArrowEdge.Top -> ArrowEdge.Bottom
        ArrowEdge.Bottom -> ArrowEdge.Top
        else -> this
    }

/**
 * Each location maps to the opposite edge: LEFT gives End, TOP gives Bottom, and NONE gives None.
 */
fun RelativeLocation.toEdge(): ArrowEdge =
    when (this) {
        RelativeLocation.LEFT -> ArrowEdge.End
        RelativeLocation.TOP -> ArrowEdge.Bottom
        RelativeLocation.RIGHT -> ArrowEdge.Start
        RelativeLocation.BOTTOM -> ArrowEdge.Top
        RelativeLocation.NONE -> ArrowEdge.None
    }
