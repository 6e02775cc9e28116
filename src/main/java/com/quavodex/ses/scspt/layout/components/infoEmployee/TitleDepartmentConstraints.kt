/*
 * Supplies a constraint block that takes a scope and applies a fixed set of calls, using the title
 * and department guidelines passed in at construction.
 */
package com.quavodex.ses.scspt.layout.components.infoEmployee

import k7.U_2
import l1.a_2
import r1.f_2
import r1.j
import r1.w_2
import r1.x_2

internal class TitleDepartmentConstraints(
    private val titleGuideline: j,
    private val departmentGuideline: j,
) :
    (f_2) -> Unit {
    override fun invoke(scope: f_2) {
        with(scope) {
            // vertically bound to the parent
            U_2.p(e, c.c, 0.0f, 6)
            U_2.p(g, c.e, 0.0f, 6)
            // horizontally between the title and department guidelines
            a_2.i(d, titleGuideline, 0.0f, 6)
            // Swapping the two guideline arguments would reverse which guideline bounds each side.
            a_2.i(f, departmentGuideline, 0.0f, 6)
            d(x_2(w_2.q))
        }
    }
}
