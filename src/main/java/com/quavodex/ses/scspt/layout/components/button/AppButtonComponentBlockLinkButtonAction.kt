/*
 * Casts the receiver to l_2 and calls h with u_2.i and Unit; other receiver types fail the cast.
 */
package com.quavodex.ses.scspt.layout.components.button

import V0.l_2
import V0.u_2
import V0.z_2

private object AppButtonComponentBlockLinkButtonAction : (z_2) -> Unit {
    override fun invoke(receiver: z_2) {
        (receiver as l_2).h(u_2.i, Unit)
    }
}
