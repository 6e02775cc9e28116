/*
 * Calls y5_2.j with the five stored values, the composer and d0.e_2.P of changed with its low bit
 * set; the second argument is cast but otherwise unused.
 */
package app.ui

class ContentSlotLambda(
    val selectedState: p0.r_2?,
    val iteratedLast: Int,
    val source: A5_2?,
    val dirtyScope: Int,
    val sliderState: W4_2?,
    val changed: Int,
) : (Any?, Any?) -> Any?
{
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as d0.o_2?
        (p2 as Number).toInt()
        val changedInt = d0.e_2.P(changed or 1)
        y5_2.j(
            selectedState,
            iteratedLast,
            source,
            dirtyScope,
            sliderState,
            composer,
            changedInt)
        return Unit
    }
}
