/*
 * Touch callback that reports every motion event as not consumed.
 */
package com.quavodex.ses.scspt.layout.components.dailyCalendar

import android.view.MotionEvent

internal object AlwaysFalseTouchListener : (MotionEvent) -> Boolean {
    override fun invoke(event: MotionEvent): Boolean = false
}
