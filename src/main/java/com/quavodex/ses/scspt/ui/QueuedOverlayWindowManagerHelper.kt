/*
 * Shows overlay windows one at a time. show either creates a window at once or, when a single-top
 * or queued window is already up, appends a creator to a FIFO queue. Each window's self-dismiss
 * callback clears the current holder and, on the UI thread, starts the next creator unless a
 * single-top window is showing. markSingleTopShowing pauses the queue and showNextQueuedWindow
 * resumes it.
 */
package com.quavodex.ses.scspt.ui

import com.quavodex.ses.scspt.domain.interactor.ActivityLifecycleAwareInteractor

internal class QueuedOverlayWindowManagerHelper {
    private var overlayWindowHolder: OverlayWindowHolder? = null
    private var singleTopOverlayWindowShowing = false
    private var queuedWindowShowing = false
    /**
     * Pending creators in arrival order; each builds its window when invoked and returns the
     * holder, or null if nothing was created.
     */
    private val queuedOverlayWindowHolders =
        ArrayDeque<() -> OverlayWindowHolder?>()

    fun dismiss() {
        // Dismiss the current window unless it is persistent and drop all queued windows
        if (overlayWindowHolder?.persistent != true) {
            overlayWindowHolder?.window?.dismiss()
            overlayWindowHolder = null
            queuedWindowShowing = false
        }
        // Pending creators are dropped even when a persistent window survives, so nothing queued
        // appears after it.
        queuedOverlayWindowHolders.clear()
    }

    fun showNextQueuedWindow() {
        singleTopOverlayWindowShowing = false
        // A queued window that is still visible keeps the queue waiting; in that case the holder
        // reference is kept, and queuedWindowShowing stays set.
        overlayWindowHolder = if (!queuedWindowShowing) {
            // Reached only when no queued window is visible; an empty queue leaves the holder
            // null.
            queuedOverlayWindowHolders.removeFirstOrNull()?.invoke()
        } else {
            overlayWindowHolder
        }
    }

    fun markSingleTopShowing() {
        singleTopOverlayWindowShowing = true
    }

    fun show(
        interactor: ActivityLifecycleAwareInteractor,
        factoryHolder: OverlayWindowFactoryHolder?,
        args: Map<String, Any?>,
        persistent: Boolean,
        onSelfDismiss: (Map<String, Any?>) -> Unit
    ) {
        // Either flag means something is on screen, so the request becomes a creator run later by
        // a dismiss callback or by showNextQueuedWindow.
        if (singleTopOverlayWindowShowing || queuedWindowShowing) {
            queuedOverlayWindowHolders.addLast {
                var holder: OverlayWindowHolder? = null
                interactor.withActivity { activity ->
                    holder = factoryHolder?.createWindowHolder(
                        activity = activity,
                        args = args,
                        uniqueKey = null,
                        persistent = persistent,
                        onSelfDismiss = {
                            onSelfDismiss(it)
                            overlayWindowHolder = null
                            interactor.withActivityOnUiThread {
                                // While a single-top window is up, the queue waits here until
                                // showNextQueuedWindow is called.
                                queuedWindowShowing = false
                                if (!singleTopOverlayWindowShowing) {
                                    queuedOverlayWindowHolders.removeFirstOrNull()?.invoke()
                                }
                            }
                        })?.also {
                        // Marks the queue busy so later show calls are enqueued instead of
                        // displayed.
                        queuedWindowShowing = true
                        overlayWindowHolder = it
                    }
                }
                holder
            }
        } else {
            // Nothing is showing, so the window is created now, with the same dismiss chaining as
            // queued creators.
            interactor.withActivity { activity ->
                factoryHolder?.createWindowHolder(
                    activity = activity,
                    args = args,
                    uniqueKey = null,
                    persistent = persistent,
                    onSelfDismiss = {
                        onSelfDismiss(it)
                        overlayWindowHolder = null
                        interactor.withActivityOnUiThread {
                            queuedWindowShowing = false
                            if (!singleTopOverlayWindowShowing) {
                                queuedOverlayWindowHolders.removeFirstOrNull()?.invoke()
                            }
                        }
                    })?.also {
                    queuedWindowShowing = true
                    overlayWindowHolder = it
                }
            }
        }
    }
}
