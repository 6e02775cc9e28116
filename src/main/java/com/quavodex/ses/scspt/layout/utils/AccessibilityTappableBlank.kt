package com.quavodex.ses.scspt.layout.utils

import V0.SemanticsPropertyReceiver

/**
 * Intentionally adds no semantics; the receiver is left unchanged.
 */
internal val AccessibilityTappableBlank: SemanticsPropertyReceiver.() -> Unit = { }
