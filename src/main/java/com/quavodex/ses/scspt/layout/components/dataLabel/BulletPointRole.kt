package com.quavodex.ses.scspt.layout.components.dataLabel

import V0.i
import V0.l_2
import V0.u_2
import V0.z_2

// Semantics of a bullet point
private val BulletPointRole = object : (z_2) -> Unit {
    // Assigns the role with index 5 to the semantics receiver. The cast fails if the receiver is
    // not l_2.
    override fun invoke(receiver: z_2) {
        (receiver as l_2).h(u_2.t, i(5))
    }
}
