/*
 * Marker type for the keys that an AccessibilitySupport uses to look up labels.
 */
package com.quavodex.ses.scspt.domain.model.accessibility

interface AccessibilityKey
