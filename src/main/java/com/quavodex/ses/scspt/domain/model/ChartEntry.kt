package com.quavodex.ses.scspt.domain.model

/**
 * One segment of the donut: its colour and its arc in degrees.
 */
data class ChartEntry(
    val color: String,
    val sweepAngel: Float,
    val startAngel: Float,
)
