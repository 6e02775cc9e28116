/*
 * Fills a V0.z_2 receiver from captured field state by first setting values, then registering each
 * action under a V0.k_2 key as V0.a_2(null, action). Which actions are added depends on enabled,
 * single, and whether X0.L_2.c(anchor.b) holds. Every call writes the same keys again, and the
 * lambdas registered capture owner, receiver, options and node.
 */
package app.compose.lambdas2

import N.U_2
import N.Z_2
import N.z0_2
import kotlin.jvm.internal.Lambda

class SemanticsLambda(
    val data: d1.G_2,
    val anchor: d1.A_2,
    val enabled: Boolean,
    val single: Boolean,
    val node: d1.n_2,
    val owner: z0_2,
    val info: d1.t_2,
    val options: U.a0_2,
    val handler: u0.p_2,
) : Lambda<Any?>(1), (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val receiver = p1 as V0.z_2
        val f = data.a
        val keyA = V0.w_2.a
        val keyB = V0.w_2.a
        V0.u_2.y.a(receiver, f)
        V0.u_2.z.a(receiver, X0.L_2(anchor.b))
        // V0.w_2.c is applied only when enabled is false.
        if (!enabled) V0.w_2.c(receiver)
        // Editing actions are only offered while the field is enabled and not read-only.
        val touchCapable = enabled && !single
        V0.u_2.G.a(receiver, touchCapable)
        V0.w_2.e(receiver, U_2(owner, 2))
        val config = receiver as V0.l_2
        // The i and m actions exist only when touchCapable. The m action is TextEditLambda kind 0,
        // which checks single and enabled again before editing.
        if (touchCapable) {
            val action = U_2(owner, receiver)
            val key = V0.k_2.i
            config.h(
                key,
                V0.a_2(null, action)
            )
            val insert = TextEditLambda(single, enabled, owner, receiver, anchor)
            config.h(
                V0.k_2.m,
                V0.a_2(null, insert)
            )
        }
        // The h action is always registered, whatever enabled and single are; enabled is passed on
        // into C.j.
        val textAction = C.j(info, enabled, anchor, options, owner, 1)
        config.h(
            V0.k_2.h,
            V0.a_2(null, textAction)
        )
        V0.w_2.g(
            receiver,
            node.e,
            I.k_2(5, owner, node)
        )
        V0.w_2.f(
            receiver,
            null,
            K2.r_2(owner, handler, single, 1)
        )
        config.h(
            V0.k_2.c,
            V0.a_2(
                null,
                Z_2(options, 1)
            )
        )
        // The o action needs X0.L_2.c(anchor.b) to be false, and p also needs enabled and not
        // single, so p is never present without o.
        if (!X0.L_2.c(anchor.b)) {
            config.h(
                V0.k_2.o,
                V0.a_2(
                    null,
                    Z_2(options, 2)
                )
            )
            if (enabled && !single) {
                config.h(
                    V0.k_2.p,
                    V0.a_2(
                        null,
                        Z_2(options, 3)
                    )
                )
            }
        }
        // The q action depends on enabled and not single, but not on anchor.b.
        if (enabled && !single) {
            config.h(
                V0.k_2.q,
                V0.a_2(
                    null,
                    Z_2(options, 0)
                )
            )
        }
        return Unit
    }
}
