package com.quavodex.ses.scspt.layout.utils

import k7.a_2
import n0.b0_2
import n0.k_2

object `ComposableSingletons$CustomDropdownMenuKt` {
    internal var lambda_1: (k_2, Int) -> Unit = a_2.P(532785394, { composer: k_2, changed: Int ->
        // Skip the group when nothing changed and the composer allows skipping
        if ((changed and 0xb) == 2 && (composer as b0_2).H()) {
            composer.e0()
        }
    }, false)

}
