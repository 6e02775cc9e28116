/*
 * Motion event predicate that accepts every event by returning true.
 */
package com.quavodex.ses.scspt.layout

import android.view.MotionEvent

internal object MotionEventAlwaysTrue : (MotionEvent) -> Boolean {
    override fun invoke(event: MotionEvent): Boolean {
        return true
    }
}
