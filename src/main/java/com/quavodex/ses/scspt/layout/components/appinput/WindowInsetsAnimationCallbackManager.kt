package com.quavodex.ses.scspt.layout.components.appinput

import android.view.View

import androidx.core.view.j2_2
import androidx.core.view.m1_2
import androidx.core.view.n1_2
import androidx.core.view.v1_2
import androidx.core.view.y0_2

import com.quavodex.ses.scspt.R

/**
 * Fans one insets animation callback out to every registered listener, since a view holds only one
 * such callback.
 */
internal class WindowInsetsAnimationCallbackManager private constructor() : n1_2(1) {

    private val callbacks = mutableListOf<Callback>()

    override fun onPrepare(animation: v1_2) {
        callbacks.forEach { it.onPrepare(animation) }
    }

    override fun onStart(animation: v1_2, bounds: m1_2): m1_2 {
        callbacks.forEach { it.onStart(animation, bounds) }
        // Bounds and insets go back unchanged; listeners only observe and cannot consume or alter
        // them.
        return bounds
    }

    override fun onEnd(animation: v1_2) {
        callbacks.forEach { it.onEnd(animation) }
    }

    override fun onProgress(insets: j2_2, runningAnimations: List<v1_2>): j2_2 {
        callbacks.forEach { it.onProgress(insets, runningAnimations) }
        return insets
    }

    fun registerCallback(callback: Callback) {
        callbacks += callback
    }

    fun unregisterCallback(callback: Callback) {
        callbacks -= callback
    }

    companion object {

        // One shared manager per root view, kept in the view's tag.
        fun obtain(view: View): WindowInsetsAnimationCallbackManager {
            // Keying on the root view lets every input under one window share a single manager.
            val target = if (view.rootView == null) view else view.rootView
            val manager =
                target.getTag(R.id.windowInsetsAnimationCallbackManager) as WindowInsetsAnimationCallbackManager?
                        ?: WindowInsetsAnimationCallbackManager().also { target.setTag(R.id.windowInsetsAnimationCallbackManager, it) }
            // Reattached on each call, which replaces any other insets animation callback set on
            // the root view.
            y0_2.p(target, manager)
            return manager
        }
    }

    /**
     * All methods default to no-ops, so listeners override only the phases they need.
     */
    interface Callback {

        /**
         * @see n1_2.onPrepare
         */
        fun onPrepare(animation: v1_2) = Unit

        /**
         * @see n1_2.onStart
         */
        fun onStart(animation: v1_2, bounds: m1_2) = Unit

        /**
         * @see n1_2.onProgress
         */
        fun onProgress(insets: j2_2, runningAnimations: List<v1_2>) = Unit

        /**
         * @see n1_2.onEnd
         */
        fun onEnd(animation: v1_2) = Unit
    }
}
