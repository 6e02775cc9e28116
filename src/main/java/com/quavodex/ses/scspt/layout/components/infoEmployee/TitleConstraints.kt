package com.quavodex.ses.scspt.layout.components.infoEmployee

import l1.a_2
import r1.f_2
import r1.g_2

/**
 * Constraint block for the title; it links only the horizontal edges and leaves the vertical
 * position to the other constraints.
 */
internal class TitleConstraints(private val title: g_2) : (f_2) -> Unit {
    override fun invoke(scope: f_2) {
        with(scope) {
            // from the parent's start up to the title's start
            a_2.i(d, c.b, 0.0f, 6)
            a_2.i(f, title.b, 0.0f, 6)
        }
    }

}
