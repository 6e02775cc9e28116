/*
 * A single stateless instance, usable as the onTouchEvent handler of a pointerInteropFilter, that
 * receives each MotionEvent and ignores it.
 */
package com.quavodex.ses.scspt.layout.components.dailyCalendar

import android.view.MotionEvent

/**
 * Returning false leaves every touch event unconsumed, so it passes on.
 */
internal object DailyCalendarComponentCreateDividerTouchListener : Function1<MotionEvent, Boolean> {
    override fun invoke(event: MotionEvent) = false
}
