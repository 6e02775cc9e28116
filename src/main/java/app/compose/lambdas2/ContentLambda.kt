/*
 * Forwards the composer from the first argument to e_2.b together with the captured state and
 * seed, and with mask's bit 0 set by d0.e_2.P(mask or 1); for example, mask 4 becomes 5.
 */
package app.compose.lambdas2

import N.e_2
import kotlin.jvm.internal.Lambda

class ContentLambda(
    val state: p0.r_2,
    val mask: Int,
    val seed: Int,
) : Lambda<Any?>(2), (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as d0.o_2
        (p2 as Number).toInt()
        e_2.b(state, composer, d0.e_2.P(mask or 1), seed)
        return Unit
    }
}
