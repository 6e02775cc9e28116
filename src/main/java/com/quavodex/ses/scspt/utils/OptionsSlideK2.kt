/*
 * Writes Z_2.k into options.a.c when invoked as (j) -> Unit.
 */
package com.quavodex.ses.scspt.utils

import K2.Z_2
import K2.j

object OptionsSlideK2: (j) -> Unit {
    override fun invoke(options: j) {
        options.a.c = Z_2.k
    }
}
