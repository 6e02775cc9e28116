/*
 * Bundles a created overlay window with its policy, unique key and persistence flag.
 */
package com.quavodex.ses.scspt.ui

data class OverlayWindowHolder(
    val overlayPolicy: OverlayWindowManager.OverlayPolicy,
    val uniqueKey: String?,
    val persistent: Boolean,
    val window: OverlayWindow
)
