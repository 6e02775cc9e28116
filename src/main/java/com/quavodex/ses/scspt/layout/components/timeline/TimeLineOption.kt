/*
 * Integer helper for scaling a value against a timeline range.
 */
package com.quavodex.ses.scspt.layout.components.timeline

/**
 * Returns baseLineHeight * this / range with integer division, or 0 when range is null or zero;
 * for example, 30.calculateRatio(200, 60) gives 100.
 */
internal fun Int.calculateRatio(baseLineHeight: Int, range: Int?): Int =
    range
        ?.takeIf { it != 0 }
        ?.let { baseLineHeight * this / it }
        ?: 0
