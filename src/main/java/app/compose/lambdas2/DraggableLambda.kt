/*
 * Three-argument lambda whose behaviour is fixed by the constructor used. Kind 0 builds a drag
 * value for a c1_2 scroll state inside composition, kind 1 measures and places a child under
 * limits taken from two d0.o0_2 values, and kind 2 emits a y5_2.o call that wraps d5_2. The fields
 * state and holder are untyped and are cast in invoke to the types their constructor accepted, so
 * only the matching kind can read them.
 */
package app.compose.lambdas2

import N.Z0_2
import N.c1_2
import app.ui.W4_2
import app.ui.d5_2
import app.ui.h2_2
import app.ui.y5_2
import kotlin.jvm.internal.Lambda

class DraggableLambda : Lambda<Any?>, (Any?, Any?, Any?) -> Any? {
    val kind: Int
    val flag: Boolean
    val state: Any?
    val holder: Any?

    constructor(state: c1_2, flag: Boolean, holder: F.m_2) : super(3) {
        kind = 0
        this.state = state
        this.flag = flag
        this.holder = holder
    }

    /**
     * This second constructor sets kind 2 and the third sets kind 1, so the numbers do not follow
     * declaration order.
     */
    constructor(state: W4_2, holder: a0.m_2, flag: Boolean) : super(3) {
        kind = 2
        this.state = state
        this.holder = holder
        this.flag = flag
    }

    constructor(flag: Boolean, state: d0.f0_2, holder: d0.f0_2) : super(3) {
        kind = 1
        this.flag = flag
        this.state = state
        this.holder = holder
    }

    override fun invoke(
        p1: Any?,
        p2: Any?,
        p4: Any?
    ): Any? {
        return when (kind) {
            0
                -> {
                val ownerScope = p1 as p0.r_2
                val comp = p2 as d0.o_2
                val flags = (p4 as Number).toInt()
                val composer = comp as d0.s_2
                // composer.d0 here and composer.s(false) at the end bracket the whole branch,
                // which has no early return between them.
                composer.d0(805428266)
                val rtl = composer.k(P0.A0_2.l) === l1.m_2.Rtl
                val scroll = state as c1_2
                // vertical is true when the orientation is Vertical or when the layout direction
                // is not Rtl. Only a horizontal orientation under Rtl gives false.
                val vertical = scroll.e.value as D.M0_2 == D.M0_2.Vertical || !rtl
                val changed = composer.f(scroll)
                var onDelta = composer.R()
                val empty = d0.n_2.a
                // The stored value is rebuilt and saved with n0 when scroll changed or when R()
                // returned d0.n_2.a by identity. Otherwise the instance kept from an earlier pass
                // is reused.
                if (changed || onDelta === empty) {
                    onDelta = B0.c_2(scroll, 16)
                    composer.n0(onDelta)
                }
                @Suppress("UNCHECKED_CAST")
                val nested = u3.f_2.H(
                    onDelta as (Float) -> Unit,
                    composer
                )
                // The code uses or rather than || so that both composer.f calls run even when the
                // first one is true.
                val stateChanged = composer.f(nested) or composer.f(scroll)
                var dragState = composer.R()
                if (stateChanged || dragState === empty) {
                    dragState = Z0_2(nested, scroll)
                    composer.n0(dragState)
                }
                // The fourth argument is true only when flag is set and scroll.b.j() is nonzero.
                val drag = androidx.compose.foundation.gestures.b_2.c(
                    p0.o_2.c,
                    dragState as Z0_2,
                    scroll.e.value as D.M0_2,
                    flag && scroll.b
                        .j() != 0f,
                    vertical,
                    holder as F.m_2,
                    16
                )
                composer.s(false)
                drag
            }

            1 -> {
                val measure = p1 as M0.P_2
                val constraints = p2 as M0.M_2
                val cc = (p4 as l1.b_2).a
                val type = h2_2.a_3
                val contentMin = l1.c_2.m(
                    (state as d0.o0_2).j(),
                    cc
                )
                val contentMax = l1.c_2.l(
                    (holder as d0.o0_2).j(),
                    cc
                )
                // When flag is set, contentMin fills both of the first two bounds. Otherwise the
                // bounds from l1.b_2.k(cc) and l1.b_2.i(cc) are kept, and contentMax is always the
                // fifth argument.
                val childConstraints =
                    l1.b_2.b(
                        cc,
                        if (flag) contentMin else l1.b_2.k(cc),
                        if (flag) contentMin else l1.b_2.i(cc),
                        0,
                        contentMax,
                        4
                    )
                val placeable = constraints.s(childConstraints)
                M0.P_2.B(
                    measure,
                    placeable.c,
                    placeable.q,
                    A3.w_2(placeable, 12)
                )
            }

            else -> {
                val sheetScope = p1 as s.j
                val comp = p2 as d0.o_2
                val flags = (p4 as Number).toInt()
                // The captured state, holder and flag are passed together with sheetScope into the
                // d5_2 that l0.k_2.c receives along with comp.
                y5_2.o(
                    V0.o_2.b(
                        androidx.compose.foundation.layout.d_2.s(p0.o_2.c, c0.C_2.a),
                        false,
                        a0.z_2.N
                    ),
                    y5_2.a_3,
                    l0.k_2.c(-320307952, comp, d5_2(state as W4_2, sheetScope, holder as a0.m_2, flag)),
                    comp,
                    432
                )
                Unit
            }
        }
    }
}
