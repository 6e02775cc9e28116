package com.quavodex.ses.scspt.layout.components.infoEmployee

import k7.U_2
import l1.a_2
import r1.f_2
import r1.j
import r1.w_2
import r1.x_2

/**
 * Constraint block for the last column, from the department guideline to the parent's end.
 */
internal class DepartmentConstraints(private val departmentGuideline: j) :
    (f_2) -> Unit {
    override fun invoke(scope: f_2) {
        with(scope) {
            // vertically bound to the parent
            U_2.p(e, c.c, 0.0f, 6)
            U_2.p(g, c.e, 0.0f, 6)
            // horizontally from the department guideline to the parent's end
            a_2.i(d, departmentGuideline, 0.0f, 6)
            a_2.i(f, c.d, 0.0f, 6)
            d(x_2(w_2.q))
        }
    }
}
