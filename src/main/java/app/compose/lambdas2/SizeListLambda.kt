/*
 * Two-argument lambda shared through the singleton INSTANCE. It casts its first argument to m0.b_2
 * and reads only the c1_2 second argument, returning a two-element list of state.a.j() followed by
 * a Boolean.
 */
package app.compose.lambdas2

import N.c1_2
import kotlin.jvm.internal.Lambda

// Saves the state's position and whether its orientation is vertical.
class SizeListLambda(arity: Int) : Lambda<Any?>(arity), (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = p1 as m0.b_2
        val state = p2 as c1_2
        // The list order is fixed, with the position value first and the vertical flag second.
        return listOf<Any>(
            state.a.j(),
            state.e.value as D.M0_2 == D.M0_2.Vertical
        )
    }

    companion object {
        @JvmField
        val INSTANCE = SizeListLambda(2)
    }
}
