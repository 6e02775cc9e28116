/*
 * Calls b on the stored type with start, thickness, color, the composer, d0.e_2.P of changed with
 * its low bit set, and defaults. type must be non-null.
 */
package app.ui

class SurfaceWrapperLambda(
    val type: v4_2?,
    val start: p0.r_2?,
    val thickness: Float,
    val color: Long,
    val changed: Int,
    val defaults: Int,
) : (Any?, Any?) -> Any?
{
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as d0.o_2?
        (p2 as Number).toInt()
        val changedInt = d0.e_2.P(changed or 1)
        type!!.b(start, thickness, color, composer, changedInt, defaults)
        return Unit
    }
}
