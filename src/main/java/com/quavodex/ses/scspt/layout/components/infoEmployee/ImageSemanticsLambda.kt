package com.quavodex.ses.scspt.layout.components.infoEmployee

import V0.w_2
import V0.z_2
import X0.c_2

/**
 * Semantics block for the employee image; it holds no state, so a single shared object serves
 * every call.
 */
internal object ImageSemanticsLambda : (z_2) -> Unit {
    override fun invoke(semantics: z_2) {
        // sets an empty built value on the image semantics
        w_2.q(semantics, c_2().h())
    }
}
