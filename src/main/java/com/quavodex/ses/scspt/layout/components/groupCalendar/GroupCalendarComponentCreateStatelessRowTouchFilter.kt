/*
 * Supplies the stateless calendar row with a touch callback of type (MotionEvent) -> Boolean that
 * keeps no state.
 */
package com.quavodex.ses.scspt.layout.components.groupCalendar

import android.view.MotionEvent

internal class GroupCalendarComponentCreateStatelessRowTouchFilter :
    (MotionEvent) -> Boolean {
    /**
     * Always returns false, so touch events are reported as unconsumed.
     */
    override fun invoke(event: MotionEvent): Boolean = false
}
