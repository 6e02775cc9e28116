package com.quavodex.ses.scspt.layout.components.infoEmployee

import k7.U_2
import l1.a_2
import r1.f_2
import r1.g_2
import r1.j
import r1.w_2
import r1.x_2

/**
 * Constraint block for the image area, filling the space between the image box's start and the
 * title guideline.
 */
internal class ImageBoxConstraints(
    private val imageBox: g_2,
    private val titleGuideline: j,
) : (f_2) -> Unit {
    override fun invoke(scope: f_2) {
        with(scope) {
            // vertically bound to the parent
            U_2.p(e, c.c, 0.0f, 6)
            U_2.p(g, c.e, 0.0f, 6)
            // horizontally between the image box and the title guideline
            a_2.i(d, imageBox.d, 0.0f, 6)
            a_2.i(f, titleGuideline, 0.0f, 6)
            // The width rule set here lets the size follow the horizontal links above instead of
            // the content.
            d(x_2(w_2.q))
        }

    }
}
