/*
 * Fans out window-insets animation events to any number of listeners attached under one view
 * hierarchy. obtain() finds or creates a single manager stored in the root view's tag and installs
 * it as that root's insets animation callback. Components then register and unregister their own
 * Callback, and each framework event is forwarded to every registered listener in registration
 * order.
 */
package com.quavodex.ses.scspt.layout.components.appinput

import android.view.View

import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsAnimationCompat
import androidx.core.view.WindowInsetsCompat

import com.quavodex.ses.scspt.R

/**
 * Continue-on-subtree dispatch lets child views still receive these events after this root-level
 * callback handles them.
 */
internal class WindowInsetsAnimationCallbackManager private constructor() : WindowInsetsAnimationCompat.Callback(DISPATCH_MODE_CONTINUE_ON_SUBTREE) {

    /**
     * A plain list, so a listener registered twice is called twice, and unregistering removes one
     * occurrence.
     */
    private val callbacks = mutableListOf<Callback>()

    override fun onPrepare(animation: WindowInsetsAnimationCompat) {
        callbacks.forEach { it.onPrepare(animation) }
    }

    /**
     * Listeners return nothing, so bounds are always handed back unchanged; onProgress does the
     * same with insets.
     */
    override fun onStart(animation: WindowInsetsAnimationCompat, bounds: WindowInsetsAnimationCompat.BoundsCompat): WindowInsetsAnimationCompat.BoundsCompat {
        callbacks.forEach { it.onStart(animation, bounds) }
        return bounds
    }

    override fun onEnd(animation: WindowInsetsAnimationCompat) {
        callbacks.forEach { it.onEnd(animation) }
    }

    override fun onProgress(insets: WindowInsetsCompat, runningAnimations: List<WindowInsetsAnimationCompat>): WindowInsetsCompat {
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
            val target = if (view.rootView == null) view else view.rootView
            val manager =
                target.getTag(R.id.windowInsetsAnimationCallbackManager) as WindowInsetsAnimationCallbackManager?
                        ?: WindowInsetsAnimationCallbackManager().also { target.setTag(R.id.windowInsetsAnimationCallbackManager, it) }
            // Re-installed on every call, replacing whatever callback the root view held, while
            // the manager itself is reused from the tag.
            ViewCompat.setWindowInsetsAnimationCallback(target, manager)
            return manager
        }
    }

    /**
     * Every method defaults to doing nothing, so a listener overrides only the events it needs.
     */
    interface Callback {

        /**
         * @see WindowInsetsAnimationCompat.Callback.onPrepare
         */
        fun onPrepare(animation: WindowInsetsAnimationCompat) = Unit

        /**
         * @see WindowInsetsAnimationCompat.Callback.onStart
         */
        fun onStart(animation: WindowInsetsAnimationCompat, bounds: WindowInsetsAnimationCompat.BoundsCompat) = Unit

        /**
         * @see WindowInsetsAnimationCompat.Callback.onProgress
         */
        fun onProgress(insets: WindowInsetsCompat, runningAnimations: List<WindowInsetsAnimationCompat>) = Unit

        /**
         * @see WindowInsetsAnimationCompat.Callback.onEnd
         */
        fun onEnd(animation: WindowInsetsAnimationCompat) = Unit
    }
}
