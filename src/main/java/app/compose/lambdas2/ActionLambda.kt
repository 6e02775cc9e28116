/*
 * Runs one of eight zero-argument behaviours picked by kind, reading the four untyped slots first
 * to fourth with casts that depend on that kind. A kind paired with slots of the wrong types fails
 * with ClassCastException only when invoke runs, not at construction. Kind 0 returns true and kind
 * 1 returns whatever d0.e_2.D gives; every other branch returns Unit. No branch keeps state
 * between calls except kind 4 and the last branch, which change fields of objects held in the
 * slots.
 */
package app.compose.lambdas2

import N.z0_2
import app.ui.J2_2
import app.ui.L2_2
import app.ui.M2_2
import app.ui.N2_2
import app.ui.b4_2
import app.ui.c4_2
import app.ui.e3_2
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import java.util.Locale
import kotlin.jvm.internal.Lambda

/**
 * Values 0 to 6 of kind have their own branches in invoke, and any other value falls to the last
 * branch.
 */
class ActionLambda(
    val kind: Int,
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
) : Lambda<Any?>(0), () -> Any? {
    override fun invoke(): Any? {
        when (kind) {
            0
                -> {
                // The call on second happens only when first.b() is false, and the rest of the
                // branch runs either way.
                if (!(first as z0_2).b())
                    (second as u0.p_2).b()
                val node = third as d1.n_2
                // The channel is signalled only when node.d fails d1.p_2.a for both 7 and 8. A
                // null from i() skips the send without failing.
                if (!d1.p_2.a(node.d, 7) && !d1.p_2.a(node.d, 8)) {
                    val channel = (fourth as Q.f_2).i()
                    if (channel != null) {
                        (channel as Y6.w0_2).e(Unit)
                    }
                }
                // The result is true whichever of the steps above ran.
                return true
            }

            1 -> {
                // A null millis skips formatting and gives an empty text, and a null result from
                // x5.b_2.H becomes empty too.
                val millis =
                    first as Long?
                val text = if (millis != null) {
                    val pattern = (third as b0.y_2).c
                    val formatter = second as b0.w_2
                    x5.b_2.H(
                        millis,
                        pattern,
                        fourth as Locale,
                        formatter.a
                    ) ?: ""
                } else ""
                // The text is wrapped in d1.A_2 with y6.c_2.h(0, 0). TextEditLambda builds the
                // same shape with a pair of cursor positions, so here both ends are 0.
                return d0.e_2.D(
                    d1.A_2(4, y6.c_2.h(0, 0), text),
                    d0.j0_2.e
                )
            }

            2 -> {
                val block =
                    first as b4_2
                val scope = second as V6.J_2
                // Two launches happen only when block is Expanded and block.c.d().a has a
                // PartiallyExpanded key. In every other case there is a single launch with N2_2.
                if (block.c() == c4_2.Expanded && block.c.d().a.containsKey(c4_2.PartiallyExpanded)) {
                    V6.M_2
                        .k(
                            scope,
                            null,
                            0,
                            L2_2(third as v.e_2, null),
                            3
                        )
                    V6.M_2.k(
                        scope,
                        null,
                        0,
                        M2_2(block, null),
                        3
                    )
                } else {
                    // Here fourth runs through D.j0_2(5, ...), attached by S to whatever V6.M_2.k
                    // returns for the N2_2 launch.
                    @Suppress("UNCHECKED_CAST")
                    V6.M_2.k(
                        scope,
                        null,
                        0,
                        N2_2(block, null),
                        3
                    ).S(
                        D.j0_2(
                            5,
                            fourth as () -> Unit
                        )
                    )
                }
                return Unit
            }

            3 -> {
                @Suppress("UNCHECKED_CAST")
                (first as J2_2).d(
                    second as () -> Unit,
                    third as e3_2,
                    fourth as l1.m_2
                )
                return Unit
            }

            4 -> {
                // Runs the pass with the given applier and composition, restoring the composer afterwards.
                val update =
                    first as d0.s_2
                var update2 = update.L
                val applier = second as e0.a_2
                val composite = third as d0.R0_2
                val oldApplier = fourth as d0.d0_2
                val oldState = update2.b
                update2.b = applier
                try {
                    val interim = update.F
                    val insertAnchor = update.n
                    val interimDepth = update.u
                    update.n = null
                    update.u = null
                    try {
                        update.F = composite
                        val savedInserting = update2.e
                        try {
                            update2.e = false
                            update.I(oldApplier.a, oldApplier.g, oldApplier.b, true)
                        } finally {
                            update2.e = savedInserting
                        }
                    } finally {
                        update.F = interim
                        update.n = insertAnchor
                        update.u = interimDepth
                    }
                } finally {
                    update2.b = oldState
                }
                return Unit
            }

            5 -> {
                @Suppress("UNCHECKED_CAST")
                (first as p1.q_2).e(
                    second as () -> Unit,
                    third as p1.o_2,
                    fourth as l1.m_2
                )
                return Unit
            }

            6 -> {
                // A null name throws NullPointerException before any matching, and an unknown name
                // throws IllegalArgumentException.
                val name =
                    first as String? ?: throw NullPointerException("Name is null")
                // Index of the trampoline type named by the intent.
                val trampolineType = when (name) {
                    "ACTIVITY" -> 1
                    "BROADCAST" -> 2
                    "SERVICE" -> 3
                    "FOREGROUND_SERVICE" -> 4
                    "CALLBACK" -> 5
                    else -> throw IllegalArgumentException(
                        "No enum constant androidx.glance.appwidget.action.ActionTrampolineType."
                            .plus(name)
                    )
                }
                val intent = third as Intent
                val toActivity = second as Activity
                // The branch depends on what v.k_2.g returns for the 1-based type. A result other
                // than 0 to 4 matches no case and nothing is started or sent.
                when (v.k_2.g(
                    trampolineType
                )) {
                    // Only this case reads fourth, passed as a nullable Bundle of start options.
                    0 -> toActivity.startActivity(
                        intent,
                        fourth as Bundle?
                    )

                    1 -> toActivity.sendBroadcast(intent)
                    2 -> toActivity.startService(intent)
                    3 -> s2.f_2.a
                        .a(toActivity, intent)

                    4 -> toActivity.sendBroadcast(intent)
                }
                return Unit
            }

            else -> {
                val generation =
                    second as v.J_2
                // The comparison uses equals through !=, so a repeat call with equal first and
                // third values changes nothing and x.b is not set again.
                if (first != generation.c || third != generation.q) {
                    generation.c = first
                    generation.q = third
                    // t is rebuilt from the new first and third together with the existing r, in
                    // the same step that updates c and q.
                    generation.t = v.i0_2(
                        fourth as v.I_2,
                        generation.r,
                        first,
                        third,
                        null
                    )
                    generation.x.b
                        .setValue(true)
                    generation.u = false
                    generation.v = true
                }
                return Unit
            }
        }
    }
}
