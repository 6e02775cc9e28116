package com.quavodex.ses.scspt.layout.components.dayInfoSelector

import V0.SemanticsPropertyReceiver
import V0.isTraversalGroup

/**
 * Groups the column for accessibility traversal without changing its order among siblings.
 */
internal object DayColumnTraversalGroup : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.isTraversalGroup = true
    }
}
