/*
 * A pair of long start and end values for an interval.
 */
package com.quavodex.ses.scspt.layout.components.cardTable

data class IntervalBoundaries(val start: Long, val end: Long)
