/*
 * Two-argument callback whose kind picks one of two calls that take the same element, start,
 * source, colors and shape. Kind 0 calls t3_2.a.a with a null modifier and zero floats. Any other
 * kind calls H4_2.a.a with the p0.o_2.c modifier and the H4_2 e and d values.
 */
package app.ui

class ButtonContentLambda(
    val element: Boolean,
    val start: Boolean,
    val source: F.l_2?,
    val colors: C4_2?,
    val shape: w0.W?,
    val kind: Int,
) : (Any?, Any?) -> Any?
{
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Both branches first run the same check: if the low two bits of the second argument equal
        // 2 and G() is true, only W() is called.
        when (kind) {
            0 -> {
                val composer = p1 as d0.o_2?
                if (((p2 as Number).toInt() and 3) == 2 && (composer as d0.s_2).G()) {
                    (composer as d0.s_2).W()
                } else {
                    // This branch needs source to be null or an F.m_2, since it is cast before the
                    // call.
                    t3_2.a.a(
                        element,
                        start,
                        source as F.m_2?,
                        null,
                        colors,
                        shape,
                        0.0f,
                        0.0f,
                        composer,
                        100663296,
                        200)
                }
            }
            else -> {
                val composer = p1 as d0.o_2?
                if (((p2 as Number).toInt() and 3) == 2 && (composer as d0.s_2).G()) {
                    (composer as d0.s_2).W()
                } else {
                    val h4_2 = H4_2.a
                    val modifier = p0.o_2.c
                    val focusedThickness = H4_2.e
                    val unfocusedThickness = H4_2.d
                    h4_2.a(
                        element,
                        start,
                        source,
                        modifier,
                        colors,
                        shape,
                        focusedThickness,
                        unfocusedThickness,
                        composer,
                        114822144)
                }
            }
        }
        return Unit
    }
}
