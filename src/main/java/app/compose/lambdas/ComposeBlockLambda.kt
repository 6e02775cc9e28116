/*
 * Each invoke call reads variant once and casts the two stored slots, content and content2, to the
 * types that its target expects. A mismatch between what was stored and the variant fails with
 * ClassCastException at call time, not at construction. Most branches pass d0.e_2.P(flags or 1) as
 * the last argument. Branch 12 applies or 1 after P, and branch 13 passes flags or 1 unwrapped.
 * Branch 1 alone looks at the incoming i and passes a fixed 0 instead of the flags.
 */
package app.compose.lambdas

import C.c_2
import C.k_2
import J.Q_2
import N.u0_2
import P0.X0_2
import P0.c1_2
import P0.y_2
import U.a0_2
import app.ui.K1_2
import app.ui.d1_2
import app.ui.s4_2
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import d0.A0_2
import v.p0_2
import java.util.Arrays

/**
 * Forwards [content] and [content2] to one of several composable calls; [variant] picks which one.
 */
class ComposeBlockLambda : (d0.o_2?, Int) -> Unit {
    val variant: Int
    val content: Any?
    val flags: Int
    val content2: Any?

    constructor(flags: Int, itemProvider: Q_2?, content2: Any?) {
        variant = 1
        content = itemProvider
        this.flags = flags
        this.content2 = content2
    }

    /**
     * Callers must pair variant with matching slot types, since invoke trusts the pairing without
     * checks.
     */
    constructor(content: Any?, content2: Any?, flags: Int, variant: Int) {
        this.variant = variant
        this.content = content
        this.content2 = content2
        this.flags = flags
    }

    override fun invoke(composer: d0.o_2?, i: Int) {
        when (variant) {
            0 -> (content as k_2).a(content2 as c_2?, composer, d0.e_2.P(flags or 1))
            1 -> {
                // When bits 0 and 1 of i equal 2 (for example i = 6) and composer.G() returns
                // true, only W() is called and the provider is skipped; i = 3 or i = 7 always
                // reaches the provider.
                if ((i and 3) == 2 && (composer as d0.s_2).G()) {
                    (composer as d0.s_2).W()
                } else {
                    (content as Q_2).e(flags, content2, composer, 0)
                }
            }
            2 -> s7.k_2.l(content as n0.s_2?, content2 as Collection<*>?, composer, d0.e_2.P(flags or 1))
            3 -> N.g_2.a(content as X0.f_2?, content2 as List<*>?, composer, d0.e_2.P(flags or 1))
            4 -> (content as N.r_2).a(content2 as Function2<*, *, *>?, composer, d0.e_2.P(flags or 1))
            5 -> u0_2.d(content as a0_2?, content2 as l0.j?, composer, d0.e_2.P(flags or 1))
            6 -> AndroidCompositionLocals_androidKt.a(
                content as y_2?,
                content2 as Function2<*, *, *>?,
                composer,
                d0.e_2.P(flags or 1)
            )
            7 -> c1_2.a(content as X0_2?, content2 as l0.j?, composer, d0.e_2.P(flags or 1))
            8 -> K1_2.i(content as d1_2?, content2 as b0.v_2?, composer, d0.e_2.P(flags or 1))
            9 -> s4_2.d(content as l0.j?, content2 as Function2<*, *, *>?, composer, d0.e_2.P(flags or 1))
            10 -> {
                val values = content as Array<A0_2>
                // Arrays.copyOf makes a new array of the same length, so the callee never receives
                // the stored array itself.
                val copy = Arrays.copyOf(values, values.size)
                d0.e_2.b(copy, content2 as Function2<*, *, *>?, composer, d0.e_2.P(flags or 1))
            }
            11 -> d0.e_2.a(content as A0_2?, content2 as Function2<*, *, *>?, composer, d0.e_2.P(flags or 1))
            // Unlike the other branches, or 1 is applied to the result of P rather than to flags
            // before P.
            12 -> (content as l0.j).a(content2, composer, d0.e_2.P(flags) or 1)
            // The flags go through here without d0.e_2.P.
            13 -> k5.e_2.b(content as p2.r_2?, content2 as B2.a_2?, composer, flags or 1)
            14 -> (content as p0_2).a(content2, composer, d0.e_2.P(flags or 1))
            else -> k5.e_2.a(content as p0.r_2?, content2 as Function1<*, *>?, composer, d0.e_2.P(flags or 1))
        }
    }
}
