/*
 * Truncates offsetX's float value with toInt and pairs it with a vertical 0.
 */
package com.quavodex.ses.scspt.ui.pin

import k7.r_2
import l1.d_2
import l1.j
import v.e_2

internal class DigitOffsetProvider(private val offsetX: e_2<Float, *>) : Function1<d_2, j> {
    override fun invoke(density: d_2): j {
        return j(r_2.d(offsetX.d().toInt(), 0))
    }
}
