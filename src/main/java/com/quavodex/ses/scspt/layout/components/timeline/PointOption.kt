/*
 * Holds how one timeline point is drawn: its labels, colour, size and place.
 */
package com.quavodex.ses.scspt.layout.components.timeline

/**
 * Only position is mutable; positionIndex defaults to -1.
 */
data class PointOption(
    override val timeLineType: TimeLineType,
    override val isSelected: Boolean,
    override val isClickable: Boolean,
    val leftLabel: Label,
    val rightLabel: Label,
    val pointColor: Int,
    val size: Int,
    var position: Float,
    val iconColor: String? = null,
    val positionIndex: Int = -1
) : Options
