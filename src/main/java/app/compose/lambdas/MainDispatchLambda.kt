/*
 * Passes a v0.c_2 built from the G0.c_2.c result's c to block, then calls a() on any non-null
 * V1_2.f result.
 */
package app.compose.lambdas

import D.V1_2

class MainDispatchLambda(val block: Function1<v0.c_2, *>) : suspend (I0.b_2) -> Unit {

    override suspend fun invoke(scope: I0.b_2) {
        val down = G0.c_2.c(scope)
        down.a()
        block.invoke(v0.c_2(down.c))
        val up = V1_2.f(scope, I0.j.Main)
        if (up != null) {
            up.a()
        }
    }
}
