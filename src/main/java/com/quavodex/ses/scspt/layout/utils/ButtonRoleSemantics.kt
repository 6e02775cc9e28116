/*
 * Passes each semantics receiver to w_2.o together with the fixed argument 0.
 */
package com.quavodex.ses.scspt.layout.utils

import V0.w_2
import V0.z_2

internal object ButtonRoleSemantics : (z_2) -> Unit {
    override fun invoke(sem: z_2) {
        w_2.o(sem, 0)
    }
}
