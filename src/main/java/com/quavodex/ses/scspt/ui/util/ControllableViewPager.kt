package com.quavodex.ses.scspt.ui.util

import android.content.Context
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

/**
 * ViewPager with configurable swipe direction. Direction for swiping can only be set
 * by explicit direction only or NONE for no swipe at all.
 */
class ControllableViewPager(context: Context) : ViewPager(context) {

    /**
     * X position of the last ACTION_DOWN, used as the origin of a drag.
     */
    var initialValue: Float = 0f
    var swipeDirection: SwipeDirection = SwipeDirection.ALL
    enum class SwipeDirection {
        ALL, LEFT, RIGHT, NONE,
    }

    fun setAllowedSwipeDirection(direction: SwipeDirection) {
        swipeDirection = direction
    }

    /**
     * For LEFT or RIGHT, a move toward the blocked side returns false and other events pass.
     * Example: down at 100 and move to 140 gives diffX 40, which RIGHT blocks.
     */
    fun isSwipeAllowed(event: MotionEvent): Boolean {
        if (swipeDirection == SwipeDirection.ALL) return true
        if (swipeDirection == SwipeDirection.NONE)//disable any swipe
            return false

        if (event.action == MotionEvent.ACTION_DOWN) {
            initialValue = event.x
            return true
        }

        if (event.action == MotionEvent.ACTION_MOVE) {
            val diffX = event.x - initialValue
            if (diffX > 0 && swipeDirection == SwipeDirection.RIGHT) return false // disable left swipe
            if (diffX < 0 && swipeDirection == SwipeDirection.LEFT) return false // disable right swipe
        }

        return true
    }

    /**
     * Blocked gestures are neither intercepted nor handled, so the pager does not scroll for them.
     */
    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        return if (isSwipeAllowed(event)) {
            super.onInterceptTouchEvent(event)
        } else false
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        return if (isSwipeAllowed(event)) {
            super.onTouchEvent(event)
        } else false
    }
}
