/*
 * Sets options.a.c to Z_2.k and options.a.a to true, each call.
 */
package com.quavodex.ses.scspt.utils

import K2.Z_2
import K2.j

object OptionsSlideSaveB: (j) -> Unit {
    override fun invoke(options: j) {
        val builder = options.a
        builder.c = Z_2.k
        builder.a = true
    }
}
