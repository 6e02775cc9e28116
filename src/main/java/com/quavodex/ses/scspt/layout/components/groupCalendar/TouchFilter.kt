package com.quavodex.ses.scspt.layout.components.groupCalendar

import android.view.MotionEvent

/// START of block TouchFilter ///
internal object TouchFilter : (MotionEvent) -> Boolean {
    /**
     * Always returns false, so every touch event passes through unfiltered.
     */
    override fun invoke(motionEvent: MotionEvent):Boolean {
        return  false
    }
}
/// END of block TouchFilter ///
