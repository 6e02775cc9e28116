/*
 * Two-argument callback that forwards its stored values to y2_2.e or Q3_2.b, chosen by kind. Each
 * public constructor fixes kind and stores its typed arguments in untyped fields. This lets each
 * invoke branch cast them back to the types that constructor accepted. Neither branch uses the
 * second argument beyond casting it. Both pass the callee an int from d0.e_2.P.
 */
package app.ui

class ComposeBlockLambda private constructor(
    val kind: Int,
    val changed: Int,
    val topBarLambda: Any?,
    val bodyLambda: Function3<*, *, *, *>?,
    val parentRecomposeScope: Any?,
    val icon: Any?,
    val dynamicColor: Any?,
    val colors: Any?,
    val flags: Int,
) : (Any?, Any?) -> Any?
{

    /**
     * Sets kind 1. Here changed is passed unchanged as the first argument of Q3_2.b, and flags
     * feeds d0.e_2.P.
     */
    constructor(
        changed: Int,
        topBarLambda: Function2<*, *, *>?,
        bodyLambda: Function3<*, *, *, *>?,
        parentRecomposeScope: Function2<*, *, *>?,
        icon: Function2<*, *, *>?,
        dynamicColor: G.L0?,
        colors: Function2<*, *, *>?,
        flags: Int,
    ) : this(
        1,
        changed,
        topBarLambda,
        bodyLambda,
        parentRecomposeScope,
        icon,
        dynamicColor,
        colors,
        flags,
    )

    /**
     * Sets kind 0. Here changed feeds d0.e_2.P, and flags is passed unchanged as the last argument
     * of y2_2.e.
     */
    constructor(
        topBarLambda: p0.r_2?,
        parentRecomposeScope: w0.W?,
        icon: r0_2?,
        dynamicColor: s0_2?,
        colors: z.w_2?,
        bodyLambda: l0.j?,
        changed: Int,
        flags: Int,
    ) : this(
        0,
        changed,
        topBarLambda,
        bodyLambda,
        parentRecomposeScope,
        icon,
        dynamicColor,
        colors,
        flags,
    )

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as d0.o_2?
        (p2 as Number).toInt()
        if (kind == 0) {
            // The low bit is forced on before d0.e_2.P, so a changed of 4 is passed in as 5.
            val changedInt = d0.e_2.P(changed or 1)
            y2_2.e(
                topBarLambda as p0.r_2?,
                parentRecomposeScope as w0.W?,
                icon as r0_2?,
                dynamicColor as s0_2?,
                colors as z.w_2?,
                bodyLambda as l0.j?,
                composer,
                changedInt,
                flags)
            return Unit
        } else {
            // Kind 1 forces the low bit on flags instead, because in this kind changed is an
            // ordinary argument.
            val changedInt = d0.e_2.P(flags or 1)
            Q3_2.b(
                changed,
                topBarLambda as Function2<*, *, *>?,
                bodyLambda,
                parentRecomposeScope as Function2<*, *, *>?,
                icon as Function2<*, *, *>?,
                dynamicColor as G.L0?,
                colors as Function2<*, *, *>?,
                composer,
                changedInt)
            return Unit
        }
    }
}
