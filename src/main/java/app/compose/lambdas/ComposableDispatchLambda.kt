/*
 * Replays one captured composable call when Compose restarts a group. Each instance is built with
 * up to three captured values, the caller's changed flags and a kind code. invoke uses the kind to
 * pick the target composable. Each branch casts owner, slots and dispatch to the types its target
 * expects and passes them in the order that target takes, which does not always follow the field
 * order. All fields are vals, so repeated invocations pass the same captured arguments each time.
 */
package app.compose.lambdas

import C.c_2
import C.w_2

import J.m0_2
import M0.N_2
import M0.g0_2
import M0.j0_2

import N.h1_2
import N.u0_2

import O0.o0_2
import P0.A0_2
import P0.h0_2

import U.a0_2

import V.S0_2

import app.ui.O_2
import app.ui.h2_2
import app.ui.h4_2
import app.ui.y2_2

import android.view.View

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

import androidx.lifecycle.x_2

import k7.U_2

import kotlin.jvm.internal.Lambda

/**
 * Restart lambda for composables: each [kind] calls one composable again with the captured
 * arguments, the [Composer] and the updated [changed] flags.
 */
class ComposableDispatchLambda(
    @JvmField val owner: Any?,
    @JvmField val slots: Any?,
    @JvmField val dispatch: Any?,
    @JvmField val changed: Int,
    @JvmField val kind: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    /**
     * Builds a kind 10 lambda. Parameters are bound to fields by name, so the first argument lands
     * in dispatch and the third in owner. This matches the order O_2.b receives them in kind 10:
     * dispatch, slots, owner.
     */
    constructor(
        dispatch: Function3<*, *, *, *>,
        slots: Modifier,
        owner: Function3<*, *, *, *>,
        changed: Int,
    ) : this(owner, slots, dispatch, changed, 10)

    /**
     * Holds the same fields as the primary constructor but takes slots first. A call whose first
     * argument is statically a Modifier resolves here, because Modifier is more specific than
     * Any?. The values are then reordered into owner, slots, dispatch.
     */
    constructor(
        slots: Modifier,
        owner: Any?,
        dispatch: Any?,
        changed: Int,
        kind: Int,
    ) : this(owner, slots, dispatch, changed, kind)

    /**
     * The Composer comes from the restart. The flags passed on are derived from the captured
     * changed value. In most kinds, changed or 1 sets bit 0 before updateChangedFlags runs; for
     * example, changed 6 becomes 7 before the update.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, p2: Int) {
        // A captured value that does not match its branch's cast throws ClassCastException here,
        // so each kind must be constructed with values of the types its branch expects. Any kind
        // not listed, including negative values, falls to the last branch. That branch treats
        // owner as a Map<String, Any?>, slots as a composable and dispatch as a String.
        when (kind) {
            0 -> w_2.a(
                owner as c_2,
                slots as Modifier,
                dispatch as Function3<Any?, Composer, Int, Unit>,
                composer,
                updateChangedFlags(flags = changed or 1),
            )
            // Kinds 1 and 15 pass slots without a cast, so any value is accepted there. Only owner
            // and dispatch are type-checked.
            1 -> (owner as m0_2).e(
                slots,
                dispatch as Function2<Composer, Int, Unit>,
                composer,
                updateChangedFlags(flags = changed or 1),
            )
            2 -> g0_2.a(
                slots as Modifier,
                owner as Function2<Composer, Int, Unit>,
                dispatch as N_2,
                composer,
                updateChangedFlags(flags = changed or 1),
            )
            3 -> g0_2.c(
                owner as j0_2,
                slots as Modifier,
                dispatch as Function2<Any?, Any?, Any?>,
                composer,
                updateChangedFlags(flags = changed or 1),
            )
            4 -> u3.f_2.a(
                owner as K2.n_2,
                slots as m0.g_2,
                dispatch as Function2<Composer, Int, Unit>,
                composer,
                updateChangedFlags(flags = changed or 1),
            )
            5 -> u0_2.f(
                slots as Modifier,
                owner as a0_2,
                dispatch as Function2<Composer, Int, Unit>,
                composer,
                updateChangedFlags(flags = changed or 1),
            )
            // slots must be an Array. Its elements are spread as separate vararg arguments ahead
            // of dispatch.
            6 -> (owner as h1_2).b(
                *(slots as Array<*>),
                dispatch as Function1<Any?, Any?>,
                composer,
                updateChangedFlags(flags = changed or 1),
            )
            7 -> A0_2.a(
                owner as o0_2,
                slots as h0_2,
                dispatch as Function2<Composer, Int, Unit>,
                composer,
                updateChangedFlags(flags = changed or 1),
            )
            8 -> x5.b_2.a(
                owner as U.l_2,
                slots as p0.d_2,
                dispatch as Function2<Composer, Int, Unit>,
                composer,
                updateChangedFlags(flags = changed or 1),
            )
            9 -> r4.a_2.g(
                owner as S0_2,
                slots as Modifier,
                dispatch as Function3<Any?, Composer, Int, Unit>,
                composer,
                updateChangedFlags(flags = changed or 1),
            )
            10 -> O_2.b(
                dispatch as Function3<Any?, Composer, Int, Unit>,
                slots as Modifier,
                owner as Function3<Any?, Composer, Int, Unit>,
                composer,
                updateChangedFlags(flags = changed or 1),
            )
            11 -> h2_2.b(
                owner as View,
                slots as l1.d_2,
                dispatch as Function0<Unit>,
                composer,
                updateChangedFlags(flags = changed or 1),
            )
            12 -> y2_2.k(
                owner as h4_2,
                slots as Modifier,
                dispatch as Function3<Any?, Composer, Int, Unit>,
                composer,
                updateChangedFlags(flags = changed or 1),
            )
            13 -> u3.f_2.b(
                owner as x_2,
                slots as Function1<Any?, Any?>,
                dispatch as Function0<Unit>,
                composer,
                updateChangedFlags(flags = changed or 1),
            )
            // Here owner is itself the composable and is invoked directly with slots and dispatch.
            // Bit 0 is set after updateChangedFlags rather than before: changed 6 is updated first
            // and the result is then ORed with 1.
            14 -> {
                @Suppress("UNCHECKED_CAST")
                val lambda = owner as Function4<Any?, Any?, Composer, Int, Any?>
                lambda(slots, dispatch, composer, updateChangedFlags(flags = changed) or 1)
            }
            15 -> (owner as m0.g_2).e(
                slots,
                dispatch as Function2<Composer, Int, Unit>,
                composer,
                updateChangedFlags(flags = changed or 1),
            )
            16 -> k7.t_2.a(
                owner as Function0<Unit>,
                slots as p1.o_2,
                dispatch as Function2<Composer, Int, Unit>,
                composer,
                updateChangedFlags(flags = changed or 1),
            )
            else -> U_2.c(
                owner as Map<String, Any?>,
                slots as Function2<Composer, Int, Unit>,
                dispatch as String,
                composer,
                updateChangedFlags(flags = changed or 1),
            )
        }
    }
}
