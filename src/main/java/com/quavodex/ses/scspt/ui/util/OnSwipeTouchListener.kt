package com.quavodex.ses.scspt.ui.util

import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View

open class OnSwipeTouchListener(ctx: Context?) : View.OnTouchListener {

    companion object {
        /**
         * Both thresholds are declared but not read by the listener shown.
         */
        private const val SWIPE_THRESHOLD = 100
        private const val SWIPE_VELOCITY_THRESHOLD = 100
    }

    private val gestureDetector: GestureDetector

    init {
        gestureDetector = GestureDetector(ctx, GestureListener())
    }

    final override fun onTouch(v: View, event: MotionEvent): Boolean {
        return gestureDetector.onTouchEvent(event)
    }

    inner class GestureListener : GestureDetector.SimpleOnGestureListener() {

        override fun onDown(e: MotionEvent): Boolean {
            // Returning true from onDown claims the gesture, because GestureDetector delivers
            // later fling and scroll callbacks only when the down event was consumed.
            return true
        }
    }
}
