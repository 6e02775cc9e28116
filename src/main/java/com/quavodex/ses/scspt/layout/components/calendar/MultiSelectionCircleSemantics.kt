/*
 * A semantics block that gives the node the Image role for accessibility services.
 */
package com.quavodex.ses.scspt.layout.components.calendar

import V0.Role
import V0.SemanticsPropertyReceiver
import V0.setRole

private object MultiSelectionCircleSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        setRole(receiver, Role.Image)
    }
}
