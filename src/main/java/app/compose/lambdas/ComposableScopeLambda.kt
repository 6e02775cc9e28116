/*
 * Replays one captured composable call chosen by kind, holding up to four captured values: owner,
 * composableText, stableKey and content. Kinds 0 to 4 cast these to the types of a fixed target
 * and reorder them into that target's parameter order. Any other kind treats owner as the
 * composable itself and invokes it with the other three values.
 */
package app.compose.lambdas

import C.h_2
import C.w_2

import J.L_2
import J.d0_2

import V.M0_2
import V.g1_2

import app.ui.H5_2
import app.ui.J0_2
import app.ui.V3_2
import app.ui.e3_2
import app.ui.q2_2
import app.ui.y2_2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

import kotlin.jvm.internal.Lambda
import kotlin.reflect.KProperty0

/**
 * Restart lambda for composables: each [kind] calls one composable again with the captured
 * arguments, the [Composer] and the updated [changed] flags.
 */
class ComposableScopeLambda(
    @JvmField val changed: Int,
    @JvmField val kind: Int,
    @JvmField val owner: Any?,
    @JvmField val composableText: Any?,
    @JvmField val stableKey: Any?,
    @JvmField val content: Any?,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    /**
     * Builds a kind 4 lambda. Fields are assigned by name, and y2_2.i later receives
     * composableText first and owner second.
     */
    constructor(
        composableText: Function0<*>,
        owner: e3_2,
        stableKey: v.e_2,
        content: Function2<*, *, *>,
        changed: Int,
    ) : this(changed, 4, owner, composableText, stableKey, content)

    /**
     * Builds a kind 1 lambda. L_2.c receives the values in this same order: composableText,
     * stableKey, owner, content.
     */
    constructor(
        composableText: KProperty0<*>,
        stableKey: Modifier,
        owner: d0_2,
        content: Function2<*, *, *>,
        changed: Int,
    ) : this(changed, 1, owner, composableText, stableKey, content)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Composer, p2: Int) {
        // In kinds 0 to 4, bit 0 is set on changed before updateChangedFlags; for example, changed
        // 4 becomes 5 before the update. Kinds 5 and above, and negative kinds, fall to the last
        // branch. There owner must be a Function5, and bit 0 is set after the update.
        when (kind) {
            0 -> w_2.d(
                owner as h_2,
                composableText as Function0<Unit>,
                stableKey as Modifier,
                content as Function1<Any?, Unit>,
                p1,
                updateChangedFlags(flags = changed or 1),
            )
            1 -> L_2.c(
                composableText as KProperty0<*>,
                stableKey as Modifier,
                owner as d0_2,
                content as Function2<Composer, Int, Unit>,
                p1,
                updateChangedFlags(flags = changed or 1),
            )
            // Kind 2 has no secondary constructor, so it must be built through the primary
            // constructor with kind 2.
            2 -> a.a_2.b(
                owner as V.u_2,
                composableText as g1_2,
                stableKey as M0_2,
                content as Function2<Composer, Int, Unit>,
                p1,
                updateChangedFlags(flags = changed or 1),
            )
            3 -> q2_2.a(
                owner as J0_2,
                composableText as V3_2,
                stableKey as H5_2,
                content as Function2<Composer, Int, Unit>,
                p1,
                updateChangedFlags(flags = changed or 1),
            )
            4 -> y2_2.i(
                composableText as Function0<Unit>,
                owner as e3_2,
                stableKey as v.e_2,
                content as Function2<Composer, Int, Unit>,
                p1,
                updateChangedFlags(flags = changed or 1),
            )
            else -> (owner as Function5<Any?, Any?, Any?, Composer, Int, Any?>).invoke(
                composableText,
                stableKey,
                content,
                p1,
                updateChangedFlags(flags = changed) or 1,
            )
        }
    }
}
