/*
 * Compound view that animates a linear progress indicator to values posted to a LiveData, once
 * createProgressBar has attached an observer for a lifecycle owner. Each value other than -1
 * animates the indicator toward that value, and first fades the bar in if isVisible is false. A
 * value of 100 or more schedules a delayed fade out. When the fade out ends, it hides the bar,
 * resets progress to zero and posts -1 back, which the observer ignores. isVisible and the fadeOut
 * animator are the state that the fade in and fade out paths share.
 */
package com.quavodex.ses.scspt.ui.util

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.view.animation.LinearInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.quavodex.ses.scspt.R
import com.google.android.material.progressindicator.LinearProgressIndicator

class ProgressBar : ConstraintLayout{
    private lateinit var progressBar : LinearProgressIndicator
    private var fadeOut: ObjectAnimator? = null
    /**
     * -1 is the idle value: the observer skips it, and the fade out writes it back when it
     * finishes.
     */
    var progressBarStatus = MutableLiveData<Int>(-1)
    var isVisible : Boolean = false

    constructor(context: Context) : super(context) {
        init()
    }


    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs : AttributeSet, defStyle : Int) : super(
        context,
        attrs,
        defStyle
    ) {
        init()
    }

    private fun init(){
        val rootView = inflate(context, R.layout.progress_bar, this)

        progressBar = rootView.findViewById(R.id.progress_bar)
    }

    fun createProgressBar(owner: LifecycleOwner) {
        progressBarStatus.observe(owner) {
            if (it == -1) return@observe

            if (!isVisible) fadeInAnimation()

            val animation: ObjectAnimator = ObjectAnimator.ofInt(
                progressBar,
                "progress",
                it
            )

            animation.apply {
                duration = 3000
                startDelay = 500
                interpolator = LinearInterpolator()
            }
            animation.start()

            // A value of 100 or more ends the cycle. For example, 60 then 100 animates to 60, then
            // to 100, and starts the fade out, which waits 2000 ms before it runs.
            if (it >= 100)
                fadeOutAnimation()
        }
    }

    private fun fadeInAnimation(){
        // Listeners are dropped before the cancel because cancel also fires onAnimationEnd, which
        // would hide the bar and reset its value while it fades back in.
        fadeOut?.removeAllListeners()
        fadeOut?.cancel()
        ObjectAnimator.ofFloat(
            progressBar,
            "alpha",
            0f,
            1f
        ).apply {
            interpolator = DecelerateInterpolator()
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                    // Visibility is restored here because an earlier fade out may have left the
                    // bar GONE.
                    progressBar.visibility = View.VISIBLE
                }

                override fun onAnimationEnd(animation: Animator) {

                }

                override fun onAnimationCancel(animation: Animator) {

                }

                override fun onAnimationRepeat(animation: Animator) {

                }

            })
            duration = 3000
        }.start()

        isVisible = true
    }

    private fun fadeOutAnimation(){
        fadeOut = ObjectAnimator.ofFloat(
            progressBar,
            "alpha",
            1f,
            0f
        ).apply {
            interpolator = AccelerateInterpolator()
            addListener(object : Animator.AnimatorListener{
                override fun onAnimationStart(animation: Animator) {

                }

                override fun onAnimationEnd(animation: Animator) {
                    progressBar.visibility = View.GONE
                    progressBar.progress = 0
                    progressBarStatus.value = -1
                }

                override fun onAnimationCancel(animation: Animator) {

                }

                override fun onAnimationRepeat(animation: Animator) {

                }

            })
            startDelay = 2000
            duration = 3000
        }
        fadeOut?.start()

        // Cleared at once, so a value posted during the 2000 ms delay fades in and cancels the
        // pending fade out.
        isVisible = false
    }
}
