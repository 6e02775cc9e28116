/*
 * Swipe threshold as 30% of distance, e.g. 200f gives 60f.
 */
package com.quavodex.ses.scspt.layout.components.table

object SwipeThresholdFraction : (Float) -> Float {
    override fun invoke(distance: Float): Float = .3f * distance
}
