package com.quavodex.ses.scspt.layout.components.dayInfoSelector

import V0.SemanticsPropertyReceiver
import V0.isTraversalGroup
import V0.traversalIndex

internal object DayColumnTraversalIndex : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.isTraversalGroup = true
        // Same group as the plain variant, but traversalIndex 1f sorts it after siblings left at
        // the default index.
        semantics.traversalIndex = 1f
    }
}
