/*
 * One shared stateless instance, used as the onTouchEvent handler of each employee cell's
 * pointerInteropFilter.
 */
package com.quavodex.ses.scspt.layout.components.dailyCalendar

import android.view.MotionEvent

/**
 * Returning false never consumes a touch, so events reach the views underneath.
 */
internal object DailyCalendarComponentCreateEmployeeTouchListener : Function1<MotionEvent, Boolean> {
    override fun invoke(event: MotionEvent) = false
}
