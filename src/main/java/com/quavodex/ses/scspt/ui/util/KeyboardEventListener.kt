package com.quavodex.ses.scspt.ui.util

import android.view.View
import android.view.ViewTreeObserver
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Calls [callback] with true when the soft keyboard opens and with false when it closes, for as
 * long as the activity lives. The first layout only records the state.
 */
class KeyboardEventListener(
    private val activity: AppCompatActivity,
    private val callback: (isOpen: Boolean) -> Unit,
) : DefaultLifecycleObserver {

    /**
     * The decor view is read on every access rather than kept, so the same view is used to add and
     * to remove the listener.
     */
    private val rootView: View get() = activity.window.decorView
    private var lastState: Boolean? = null

    private val listener = ViewTreeObserver.OnGlobalLayoutListener {
        // Insets are null while the view is not attached; that counts as closed.
        val isOpen = ViewCompat.getRootWindowInsets(rootView)?.isVisible(WindowInsetsCompat.Type.ime()) ?: false
        // Global layout fires on every layout pass. Only a change from the recorded state reaches
        // the callback, and the first pass (lastState null) only records.
        if (lastState != null && lastState != isOpen) {
            callback(isOpen)
        }
        lastState = isOpen
    }

    init {
        rootView.viewTreeObserver.addOnGlobalLayoutListener(listener)
        // The observer is tied to the activity, so onDestroy removes the layout listener.
        activity.lifecycle.addObserver(this)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        rootView.viewTreeObserver.removeOnGlobalLayoutListener(listener)
    }
}
