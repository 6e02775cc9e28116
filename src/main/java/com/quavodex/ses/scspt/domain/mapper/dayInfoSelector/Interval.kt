/*
 * Time scale: step, length in minutes, and start-to-end minute range.
 */
package com.quavodex.ses.scspt.domain.mapper.dayInfoSelector

data class Interval(
    val step: Int,
    val absoluteInterval: Int,
    val timeInterval: Pair<Int, Int>
)
