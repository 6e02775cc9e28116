/*
 * Adds a fixed list of texts on top of the keyed label lookup.
 */
package com.quavodex.ses.scspt.domain.model.accessibility

interface AccessibilityTextSupport<T: AccessibilityKey> : AccessibilitySupport<T> {
    val accessibilityText: List<String>
}
