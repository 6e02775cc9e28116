/*
 * Suspending handler that hands the scope and a MainDispatchLambda built around the menu state to
 * s7.k_2.o.
 */
package app.compose.lambdas

class CollectStateLambda(
    val menuState: ContextMenuState?,
) : suspend (I0.A_2) -> Unit {
    override suspend fun invoke(scope: I0.A_2) {
        s7.k_2.o(scope, MainDispatchLambda(B0.c_2(menuState, 1)))
    }
}
