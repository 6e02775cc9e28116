/*
 * Assigns Z_2.i to options.a.c, then calls options.a(false) afterwards.
 */
package com.quavodex.ses.scspt.utils

import K2.Z_2
import K2.j

object OptionsNoAnimationFalse: (j) -> Unit {
    override fun invoke(options: j) {
        options.a.c = Z_2.i
        options.a(false)
    }
}
