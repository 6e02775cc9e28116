/*
 * Pairs a window class with its overlay policy and with a factory that builds the window from a
 * dismiss callback. createWindowHolder builds the window, shows it, then wraps it with its policy,
 * key and persistence flag.
 */
package com.quavodex.ses.scspt.ui

import com.quavodex.ses.scspt.ui.OverlayWindowManager.OverlayPolicy
import androidx.appcompat.app.AppCompatActivity
import kotlin.reflect.KClass

data class OverlayWindowFactoryHolder(
    val overlayPolicy: OverlayPolicy,
    val type: KClass<out OverlayWindow>,
    val factory: (onSelfDismiss: (Map<String, Any?>) -> Unit) -> AbstractOverlayWindow,
) {
    fun createWindowHolder(
        activity: AppCompatActivity,
        args: Map<String, Any?>,
        uniqueKey: String?,
        persistent: Boolean,
        onSelfDismiss: (Map<String, Any?>) -> Unit,
    ) = OverlayWindowHolder(
        overlayPolicy, uniqueKey, persistent,
        factory(onSelfDismiss).also {
            // The window is shown before the holder exists.
            it.show(activity, args)
        }
    )
}
