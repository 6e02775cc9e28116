/*
 * Semantics block that casts its receiver to SemanticsConfiguration, which throws
 * ClassCastException for any other receiver, then calls h.
 */
package com.quavodex.ses.scspt.layout.utils

import V0.SemanticsConfiguration
import V0.SemanticsProperties
import V0.SemanticsPropertyReceiver

internal val AccessibilityHeadingSemantics: SemanticsPropertyReceiver.() -> Unit = {
    (this as SemanticsConfiguration).h(SemanticsProperties.i, Unit)
}
