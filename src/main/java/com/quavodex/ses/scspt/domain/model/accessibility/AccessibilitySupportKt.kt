package com.quavodex.ses.scspt.domain.model.accessibility

/**
 * Falls back to the provider's default missing label when the lookup gives null.
 */
fun AccessibilitySupport<*>.findLabelsOrDefault(key: AccessibilityKey): List<String> {
    return findLabels(key) ?: defaultMissingLabel
}
