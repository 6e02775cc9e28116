/*
 * Gives a recycled list row its own lifecycle, which is created when attached, started when bound
 * and destroyed on recycle. Recycling swaps in a new registry at CREATED, so observers from the
 * last binding stay on the destroyed one.
 */
package com.quavodex.ses.scspt.layout.utils

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry

class ViewHolderLifecycleOwner : LifecycleOwner {
    private var registry = LifecycleRegistry(this).apply {
        currentState = Lifecycle.State.INITIALIZED
    }

    override val lifecycle: Lifecycle
        get() = registry

    fun onCreate() {
        registry.currentState = Lifecycle.State.CREATED
    }

    fun onBind() {
        registry.currentState = Lifecycle.State.STARTED
    }

    // Destroys the current lifecycle and starts a fresh one for the next binding
    fun onRecycle() {
        registry.currentState = Lifecycle.State.DESTROYED
        registry = LifecycleRegistry(this)
        onCreate()
    }
}
