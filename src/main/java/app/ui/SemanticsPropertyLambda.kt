/*
 * Passes its argument, cast to V0.z_2, together with scope to V0.w_2.p.
 */
package app.ui

class SemanticsPropertyLambda(
    val scope: Boolean
) : (Any?) -> Any?
{
    override fun invoke(p1: Any?): Any? {
        V0.w_2.p(p1 as V0.z_2?, scope)
        return Unit
    }
}
