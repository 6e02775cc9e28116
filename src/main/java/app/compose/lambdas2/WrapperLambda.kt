/*
 * Two-argument composable adapter whose target is chosen by the constructor used. Kind 0 calls
 * u0_2.i with a U.a0_2 slot, and kind 1 calls s7.k_2.d with a () -> Unit slot. Both pass the
 * composer from the first argument and bits with bit 0 set, but only kind 0 passes the value
 * through d0.e_2.P.
 */
package app.compose.lambdas2

import N.u0_2
import kotlin.jvm.internal.Lambda

class WrapperLambda : Lambda<Any?>, (Any?, Any?) -> Any? {
    val kind: Int
    val flag: Boolean
    val bits: Int
    val slot: Any?

    constructor(slot: U.a0_2, flag: Boolean, bits: Int) : super(2) {
        kind = 0
        this.slot = slot
        this.flag = flag
        this.bits = bits
    }

    /**
     * This constructor sets kind 1, so slot must be a () -> Unit for the cast in invoke to
     * succeed.
     */
    constructor(flag: Boolean, slot: Function0<*>, bits: Int) : super(2) {
        kind = 1
        this.flag = flag
        this.slot = slot
        this.bits = bits
    }

    override fun invoke(
        p1: Any?,
        p2: Any?
    ): Any? {
        val composer = p1 as d0.o_2
        (p2 as Number).toInt()
        when (kind) {
            0
                -> u0_2.i(
                slot as U.a0_2,
                flag,
                composer,
                d0.e_2.P(bits or 1)
            )

            else -> {
                @Suppress("UNCHECKED_CAST")
                s7.k_2.d(
                    flag,
                    slot as () -> Unit,
                    composer,
                    bits or 1
                )
            }
        }
        return Unit
    }
}
