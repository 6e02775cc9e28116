/*
 * Empty semantics block: invoking it sets nothing on the receiver.
 */
package com.quavodex.ses.scspt.layout.utils

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

internal val AccessibilityTappableBlank: SemanticsPropertyReceiver.() -> Unit = { }
