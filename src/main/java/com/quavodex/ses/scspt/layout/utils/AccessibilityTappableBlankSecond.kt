/*
 * Also an empty semantics block, identical in effect to AccessibilityTappableBlank.
 */
package com.quavodex.ses.scspt.layout.utils

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

internal val AccessibilityTappableBlankSecond: SemanticsPropertyReceiver.() -> Unit = { }
