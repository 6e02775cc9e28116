/*
 * Semantics block whose only step is calling m on its receiver.
 */
package com.quavodex.ses.scspt.layout.utils

import V0.SemanticsPropertyReceiver
import V0.m

internal val AccessibilityLoadingSemantics: SemanticsPropertyReceiver.() -> Unit = { m() }
