/*
 * A semantics block that marks the node as a traversal group, so accessibility traversal orders
 * its descendants together as one group.
 */
package com.quavodex.ses.scspt.layout.components.dayInfoSelector

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.isTraversalGroup

internal object DayColumnTraversal : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.isTraversalGroup = true
    }
}
