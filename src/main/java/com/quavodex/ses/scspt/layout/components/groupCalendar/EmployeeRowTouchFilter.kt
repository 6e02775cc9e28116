package com.quavodex.ses.scspt.layout.components.groupCalendar

import android.view.MotionEvent

/**
 * Returns false for every motion event
 */
object EmployeeRowTouchFilter: (MotionEvent) -> Boolean {
    /**
     * Returning false leaves every event unconsumed, so it passes on.
     */
    override fun invoke(event: MotionEvent) = false
}
