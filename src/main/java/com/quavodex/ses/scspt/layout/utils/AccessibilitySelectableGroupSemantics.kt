/*
 * Semantics block that calls r(true) first, then casts the receiver to SemanticsConfiguration and
 * calls h with SemanticsProperties.f.
 */
package com.quavodex.ses.scspt.layout.utils

import V0.SemanticsConfiguration
import V0.SemanticsProperties
import V0.SemanticsPropertyReceiver
import V0.r

internal val AccessibilitySelectableGroupSemantics: SemanticsPropertyReceiver.() -> Unit = {
    r(true)
    (this as SemanticsConfiguration).h(SemanticsProperties.f, Unit)
}
