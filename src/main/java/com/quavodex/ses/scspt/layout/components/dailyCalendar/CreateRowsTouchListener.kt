/*
 * A touch handler that returns false for every MotionEvent, so it reports no event as handled.
 */
package com.quavodex.ses.scspt.layout.components.dailyCalendar

import android.view.MotionEvent

private object CreateRowsTouchListener : (MotionEvent) -> Boolean {
    override fun invoke(event: MotionEvent): Boolean = false
}
