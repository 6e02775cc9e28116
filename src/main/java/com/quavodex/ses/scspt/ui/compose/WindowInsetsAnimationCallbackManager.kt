package com.quavodex.ses.scspt.ui.compose

import android.view.View

import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsAnimationCompat
import androidx.core.view.WindowInsetsCompat

import com.quavodex.ses.scspt.R

/**
 * A [WindowInsetsAnimationCompat.Callback] manager that forwards the insets animation events of a
 * root [View] to additionally registered [Callback]s.
 */
class WindowInsetsAnimationCallbackManager private constructor() :
    WindowInsetsAnimationCompat.Callback(WindowInsetsAnimationCompat.Callback.DISPATCH_MODE_CONTINUE_ON_SUBTREE) {
    /**
     * The extra [Callback]s subscribed to
     * [WindowInsetsAnimationCompat] events.
     */
    private val callbacks = arrayListOf<Callback>()

    /**
     * Each override forwards the event to every registered callback in registration order.
     */
    override fun onEnd(animation: WindowInsetsAnimationCompat) {
        callbacks.forEach { it.onEnd(animation) }
    }

    override fun onPrepare(animation: WindowInsetsAnimationCompat) {
        callbacks.forEach { it.onPrepare(animation) }
    }

    /**
     * Insets are returned unchanged, so subscribers observe progress but never consume insets.
     */
    override fun onProgress(
        insets: WindowInsetsCompat,
        runningAnimations: MutableList<WindowInsetsAnimationCompat>,
    ): WindowInsetsCompat = insets.also {
        callbacks.forEach { it.onProgress(insets, runningAnimations) }
    }

    /**
     * Bounds are returned unchanged; subscribers cannot alter the animation bounds.
     */
    override fun onStart(
        animation: WindowInsetsAnimationCompat,
        bounds: WindowInsetsAnimationCompat.BoundsCompat,
    ): WindowInsetsAnimationCompat.BoundsCompat = bounds.also {
        callbacks.forEach { it.onStart(animation, bounds) }
    }

    /**
     * Register a callback that receives the forwarded [WindowInsetsAnimationCompat] events.
     */
    fun registerCallback(callback: Callback) {
        // Duplicates are not checked, so registering the same callback twice delivers each event
        // twice.
        callbacks.add(callback)
    }

    /**
     * Unregister callback.
     */
    fun unregisterCallback(callback: Callback) {
        // Removes one occurrence only; a callback registered twice stays subscribed once.
        callbacks.remove(callback)
    }

    /**
     * Callback that subscribers can implement to participate in keyboard animation
     * events data.
     */
    interface Callback {
        /**
         * Empty defaults let subscribers override only the events they need.
         */
        fun onEnd(animation: WindowInsetsAnimationCompat) {}

        fun onPrepare(animation: WindowInsetsAnimationCompat) {}

        fun onProgress(
            insets: WindowInsetsCompat,
            runningAnimations: MutableList<WindowInsetsAnimationCompat>,
        ) {
        }

        fun onStart(animation: WindowInsetsAnimationCompat, bounds: WindowInsetsAnimationCompat.BoundsCompat) {}
    }

    /**
     * One manager is kept per root view via a tag, so every view in a window shares it.
     */
    companion object {
        /**
         * Get or create the manager stored on the root of the receiving [View] and register it
         * as the root's insets animation callback.
         * @see ViewCompat.setWindowInsetsAnimationCallback
         */
        fun obtain(view: View) = (view.rootView ?: view).let { rootView ->
            (rootView.getTag(R.id.insets_animation_manager)
                    as WindowInsetsAnimationCallbackManager?
                    ?: WindowInsetsAnimationCallbackManager().also {
                        // Stored on the root so later calls from any child view reuse this manager
                        // instead of replacing its callbacks.
                        rootView.setTag(R.id.insets_animation_manager, it)
                    }
                    ).also { callbackManager ->
                    ViewCompat.setWindowInsetsAnimationCallback(rootView, callbackManager)
                }
        }
    }
}
