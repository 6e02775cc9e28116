/*
 * Keeps overlay windows on a stack so several can be visible together, and refuses a window whose
 * non-null unique key matches one already shown. While a single-top window is marked, showOrDefer
 * stores creators instead of showing them, and runDeferredWindows clears the mark and runs them. A
 * window's self-dismiss pops the top entry before forwarding its result.
 */
package com.quavodex.ses.scspt.ui

import androidx.appcompat.app.AppCompatActivity
import java.util.Stack

internal class StackedOverlayWindowManagerHelper {
    private val stackedVisibleWindowHolders =
        Stack<OverlayWindowHolder>()
    private var singleTopOverlayWindowShowing = false
    private val deferredOverlayWindowHolders = Stack<() -> OverlayWindowHolder?>()

    fun dismiss() {
        // Dismiss and remove all non-persistent windows; persistent ones stay on the stack
        stackedVisibleWindowHolders.filterNot { it.persistent }
            .forEach { it.window.dismiss() }
        // Removal follows the dismiss calls and leaves persistent windows in their existing stack
        // order.
        stackedVisibleWindowHolders.removeIf { !it.persistent }
        deferredOverlayWindowHolders.clear()
    }

    fun runDeferredWindows() {
        singleTopOverlayWindowShowing = false
        deferredOverlayWindowHolders.apply {
            while (isNotEmpty()) {
                // Requests run in reverse order of arrival: if A then B were deferred, B is shown
                // first, then A.
                pop().invoke()
            }
        }
    }

    fun markSingleTopShowing() {
        singleTopOverlayWindowShowing = true
    }

    fun showOrDefer(
        activity: AppCompatActivity,
        factoryHolder: OverlayWindowFactoryHolder?,
        args: Map<String, Any?>,
        uniqueKey: String?,
        persistent: Boolean,
        onSelfDismiss: (Map<String, Any?>) -> Unit
    ) {
        if (singleTopOverlayWindowShowing) {
            // The activity is captured now and reused when the creator runs later.
            deferredOverlayWindowHolders.push {
                showWindow(
                    activity = activity,
                    factoryHolder = factoryHolder,
                    args = args,
                    uniqueKey = uniqueKey,
                    persistent = persistent,
                    onSelfDismiss = onSelfDismiss
                )
            }
        } else {
            showWindow(
                activity = activity,
                factoryHolder = factoryHolder,
                args = args,
                uniqueKey = uniqueKey,
                persistent = persistent,
                onSelfDismiss = onSelfDismiss
            )
        }
    }

    fun showWindow(
        activity: AppCompatActivity,
        factoryHolder: OverlayWindowFactoryHolder?,
        args: Map<String, Any?>,
        uniqueKey: String?,
        persistent: Boolean,
        onSelfDismiss: (Map<String, Any?>) -> Unit
    ): OverlayWindowHolder? {
        // Null keys never match, so keyless windows can be stacked any number of times; a
        // duplicate key returns null and creates nothing.
        if (stackedVisibleWindowHolders.any {
                it.uniqueKey != null && it.uniqueKey == uniqueKey
            }) {
            return null
        }

        return factoryHolder?.createWindowHolder(
            activity = activity,
            args = args,
            uniqueKey = uniqueKey,
            persistent = persistent,
            onSelfDismiss = {
                if (stackedVisibleWindowHolders.isNotEmpty()) {
                    // The emptiness check keeps pop from throwing EmptyStackException on an
                    // already emptied stack.
                    stackedVisibleWindowHolders.pop()
                }
                onSelfDismiss(it)
            }
        )?.also {
            // Only windows actually created are pushed, so a null factory holder leaves the stack
            // unchanged.
            stackedVisibleWindowHolders.push(it)
        }
    }
}
