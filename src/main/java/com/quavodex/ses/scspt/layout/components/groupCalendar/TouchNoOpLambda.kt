package com.quavodex.ses.scspt.layout.components.groupCalendar

import android.view.MotionEvent

// Never consumes the touch event.
internal object TouchNoOpLambda : Function1<MotionEvent, Boolean> {

    /**
     * Returning false lets the event pass on to other handlers.
     */
    override fun invoke(event: MotionEvent): Boolean = false
}
