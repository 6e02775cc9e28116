package com.quavodex.ses.scspt.ui

import kotlin.reflect.KClass

/**
 * Interface of an OverlayWindowManager. The provided [show] method displays the given windowClass by resolving the registered
 * [OverlayWindowFactoryHolder].
 */
interface OverlayWindowManager {

    /**
     * An enum to specify how windows should behave: [OverlayPolicy.QUEUED], [OverlayPolicy.STACKED]. An overlay window which has specified
     * [OverlayPolicy.SINGLE_TOP] blocks other overlay windows from being displayed (these windows are held back and can be shown
     * again later).
     */
    enum class OverlayPolicy { SINGLE_TOP, QUEUED, STACKED }

    /**
     * Overview of the properties: windowClass [KClass] to search the [OverlayWindowFactoryHolder] to provide an overlay window instance.
     * Args [Map]<String, Any> arguments to be passed to the overlay window factory.
     * unique key [String] identify the overlay window uniquely.
     * persistent [Boolean] window is kept when the other windows are dismissed.
     * onSelfDismiss (Map<String, Any?>) -> Unit to ability to receive dismiss events.
     */
    fun show(windowClass: KClass<out OverlayWindow>, args: Map<String, Any?>, uniqueKey: String?, persistent: Boolean, onSelfDismiss: (Map<String, Any?>) -> Unit = {})
}
