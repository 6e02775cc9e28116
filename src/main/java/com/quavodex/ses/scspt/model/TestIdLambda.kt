package com.quavodex.ses.scspt.model

import V0.v_2
import V0.w_2
import V0.z_2

/**
 * Applies the given id, which may be null, to the semantics receiver on each invocation.
 */
internal class TestIdLambda(private val id: String?) : (z_2) -> Unit {
    override fun invoke(semantics: z_2) {
        // Sets the boolean semantics flag, then the id as tag
        v_2.a.a(semantics, true)
        w_2.j(semantics, id)
    }
}
