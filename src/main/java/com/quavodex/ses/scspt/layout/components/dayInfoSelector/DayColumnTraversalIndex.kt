/*
 * Marks the node as a traversal group and gives it traversal index 1.
 */
package com.quavodex.ses.scspt.layout.components.dayInfoSelector

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.traversalIndex

internal object DayColumnTraversalIndex : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.isTraversalGroup = true
        // The default index is 0 and lower indices come first, so this group is visited after
        // siblings left at the default.
        semantics.traversalIndex = 1f
    }
}
