/*
 * Adapts the two-argument composable call shape to e_2.a. It passes the captured content, state,
 * seed and flags, the composer taken from the first argument, and mask with bit 0 set; for
 * example, mask 6 becomes 7 before d0.e_2.P.
 */
package app.compose.lambdas2

import N.e_2
import kotlin.jvm.internal.Lambda

class ComposeCallLambda(
    val content: U.l_2,
    val state: p0.r_2,
    val seed: Long,
    val mask: Int,
    val flags: Int,
) : Lambda<Any?>(2), (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as d0.o_2
        (p2 as Number).toInt()
        e_2.a(
            content,
            state,
            seed,
            composer,
            d0.e_2.P(mask or 1),
            flags
        )
        return Unit
    }
}
