/*
 * A semantics callback that leaves its receiver untouched, for places where a callback is
 * required.
 */
package com.quavodex.ses.scspt.layout.utils

import V0.z_2

internal object EmptySemanticsAction : (z_2) -> Unit {
    override fun invoke(sem: z_2) {}
}
