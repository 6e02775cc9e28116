/*
 * Assigns Z_2.b to options.a.c; usable wherever a (j) -> Unit is expected.
 */
package com.quavodex.ses.scspt.utils

import K2.Z_2
import K2.j

object OptionsFadeB: (j) -> Unit {
    override fun invoke(options: j) {
        options.a.c = Z_2.b
    }
}
