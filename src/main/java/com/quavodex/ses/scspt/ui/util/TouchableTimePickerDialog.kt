package com.quavodex.ses.scspt.ui.util

import android.app.TimePickerDialog
import android.view.MotionEvent

import com.quavodex.ses.scspt.layout.utils.UiUtils

/*
TimePickerDialog that reports touches as user interaction to its owner activity
and lets UiUtils handle the focus of the touched window.
*/
class TouchableTimePickerDialog
/**
 * Passes null context and listeners with time zero and 12-hour mode.
 */
protected constructor()
    : TimePickerDialog(null, null, 0, 0, false) {

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Touches count as user interaction for the owner activity, as if the touch happened in
        // the activity itself.
        ownerActivity?.onUserInteraction()
        UiUtils.handleFocus(ev, this.window?.currentFocus)
        return super.dispatchTouchEvent(ev)
    }
}
