/*
 * Animates a view's height from one value to another by setting the interpolated height on each
 * frame and requesting a layout, but it skips frames while the view's height already equals the
 * target.
 */
package com.quavodex.ses.scspt.layout.utils

import android.view.View
import android.view.animation.Animation
import android.view.animation.Transformation
import kotlin.math.roundToInt

class SlideAnimation(val view: View, val from: Int, val to: Int) : Animation() {
    override fun applyTransformation(interpolatedTime: Float, transformation: Transformation?) {
        if (to != view.height) {
            view.layoutParams.height = (from + (to - from) * interpolatedTime).roundToInt()
            view.requestLayout()
        }
    }

    override fun willChangeBounds(): Boolean {
        return true
    }
}
