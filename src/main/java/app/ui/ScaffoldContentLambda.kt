/*
 * Two-argument callback that, unless the skip check holds, builds a modifier and a cached t_2 made
 * from nonce. It passes them to K_2.e with composable's c, d and e values, the two stored l0.j
 * slots, scope and group.
 */
package app.ui

class ScaffoldContentLambda(
    val withoutVisualNode: G.L0?,
    val cause: Float,
    val nonce: F5_2?,
    val composable: C5_2?,
    startFromScope: l0.j?,
    val scope: X0.M_2?,
    val group: Function2<*, *, *>?,
    wrapJavaType: l0.j?,
) : (Any?, Any?) -> Any?
{
    val startFromScope: Function2<*, *, *>? = startFromScope
    /**
     * Always false, so alignedArrangement is always G.l_2.a, and G.l_2.e reaches K_2.e only as its
     * ninth argument.
     */
    val wrapMetadataWithSourceInformation: Boolean = false
    val wrapJavaType: Function2<*, *, *>? = wrapJavaType

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as d0.o_2?
        if (((p2 as Number).toInt() and 3) == 2 && (composer as d0.s_2).G()) {
            (composer as d0.s_2).W()
        } else {
            // The chain starts from p0.o_2.c with withoutVisualNode, goes through k5.e_2.e, and
            // then takes cause as the second float of the layout call.
            val modifier = androidx.compose.foundation.layout.d_2.k(k5.e_2.e(G.Q0_2.a(p0.o_2.c, withoutVisualNode)), 0.0f, cause, 1)
            val composerImpl = composer as d0.s_2
            val nonce = this.nonce
            val changed = composerImpl.f(nonce)
            var behavior = composerImpl.R()
            // The t_2 is rebuilt and stored with n0 only when f reports a changed nonce or R()
            // returns the d0.n_2.a sentinel.
            if (changed || behavior === d0.n_2.a) {
                behavior = t_2(nonce, 0)
                composerImpl.n0(behavior)
            }
            val s3 = behavior as S3_2
            // composable must be non-null, or !! throws NullPointerException.
            val composable = this.composable!!
            val color = composable.c
            val arrangement = G.l_2.e
            val alignedArrangement: G.f_2 = if (wrapMetadataWithSourceInformation) arrangement else G.l_2.a
            K_2.e(
                modifier,
                s3,
                color,
                composable.d,
                composable.e,
                startFromScope as l0.j?,
                scope,
                1.0f,
                arrangement,
                alignedArrangement,
                0,
                false,
                group,
                wrapJavaType as l0.j?,
                composerImpl,
                113246208,
                3126)
        }
        return Unit
    }
}
