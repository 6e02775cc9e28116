/*
 * Maps a typed key, which may be null, to a nullable label list, and inherits a provider of
 * fallback labels.
 */
package com.quavodex.ses.scspt.domain.model.accessibility

import com.quavodex.ses.scspt.data.datasource.MissingAccessibilityLabelProvider

public interface AccessibilitySupport<T: AccessibilityKey> : MissingAccessibilityLabelProvider {
    fun findLabels(key: T?): List<String>?
}
