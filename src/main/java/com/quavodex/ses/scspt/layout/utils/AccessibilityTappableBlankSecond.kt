package com.quavodex.ses.scspt.layout.utils

import V0.SemanticsPropertyReceiver

/**
 * Also adds nothing, the same as AccessibilityTappableBlank.
 */
internal val AccessibilityTappableBlankSecond: SemanticsPropertyReceiver.() -> Unit = { }
