/*
 * Adapts the painter c into a collector, passing each emitted l_2 value to c.k. Equality and
 * hashing both go through a function reference built from c and fixed strings, so two wrappers
 * over the same c compare equal.
 */
package A3

import kotlin.jvm.internal.AdaptedFunctionReference
import kotlin.jvm.internal.FunctionAdapter

class o_2(
    @JvmField val c: u_2
) : Y6.j<l_2>, FunctionAdapter {

    override suspend fun emit(value: l_2) {
        c.k(value)
    }

    override fun equals(other: Any?): Boolean {
        return if (other is Y6.j<*> && other is FunctionAdapter) {
            getFunctionDelegate() == other.getFunctionDelegate()
        } else {
            false
        }
    }

    override fun getFunctionDelegate(): Function<*> {
        // A fresh reference is built on every call, so equals and hashCode depend on its contents
        // rather than on identity.
        return AdaptedFunctionReference(2, c, u_2::class.java, "updateState",
            "updateState(Lcoil/compose/AsyncImagePainter\$State;)V", 4)
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
