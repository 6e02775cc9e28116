package com.quavodex.ses.scspt.ui.util

import android.app.TimePickerDialog
import android.content.Context
import android.view.MotionEvent

import com.quavodex.ses.scspt.layout.utils.UiUtils

/*
TimePickerDialog that reports touches as user interaction to its owner activity
and lets UiUtils handle the focus of the touched window.
*/
class TouchableTimePickerDialog(
    context: Context?,
    listener: OnTimeSetListener?,
    hourOfDay: Int,
    minute: Int,
    is24HourView: Boolean,
) : TimePickerDialog(context, listener, hourOfDay, minute, is24HourView) {

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Touches count as user interaction for the owner activity, as if the touch happened in
        // the activity itself.
        ownerActivity?.onUserInteraction()
        UiUtils.handleFocus(ev, this.window?.currentFocus)
        return super.dispatchTouchEvent(ev)
    }
}
