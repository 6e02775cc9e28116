/*
 * Turns the touch events of a view into a swipe-down callback. onTouch forwards every event to a
 * GestureDetector, and its inner listener reports a downward fling by calling onSwipeDown.
 * Subclasses override only onSwipeDown, since onTouch is final. Distance and speed thresholds
 * filter out short or slow flings.
 */
package com.quavodex.ses.scspt.ui.util

import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import kotlin.math.abs

open class OnSwipeTouchListener(ctx: Context?) : View.OnTouchListener {

    companion object {
        /**
         * A fling counts as a swipe when it travels and flies faster than these, in pixels.
         */
        private const val SWIPE_THRESHOLD = 100
        private const val SWIPE_VELOCITY_THRESHOLD = 100
    }

    private val gestureDetector: GestureDetector

    init {
        gestureDetector = GestureDetector(ctx, GestureListener())
    }

    /**
     * The detector's result is returned, so consumed events stop here.
     */
    final override fun onTouch(v: View, event: MotionEvent): Boolean {
        return gestureDetector.onTouchEvent(event)
    }

    inner class GestureListener : GestureDetector.SimpleOnGestureListener() {

        /**
         * Claiming the down event is what lets the detector follow the gesture and report a fling
         * at all.
         */
        override fun onDown(e: MotionEvent): Boolean {
            return true
        }

        override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
            // Without a start event, the distance cannot be measured, so the fling is ignored.
            val start = e1 ?: return false
            // For example, a start at y 200 and an end at y 350 with 40 px sideways gives diffY
            // 150. That is more than 40 and more than 100, so a velocity above 100 counts as a
            // swipe down. Upward flings have a negative diffY and never count.
            val diffY = e2.y - start.y
            // A mostly vertical, downward fling is a swipe down.
            if (abs(diffY) > abs(e2.x - start.x) && diffY > SWIPE_THRESHOLD && abs(velocityY) > SWIPE_VELOCITY_THRESHOLD) {
                onSwipeDown()
                return true
            }
            return false
        }
    }

    open fun onSwipeDown() {}
}
