/*
 * One-argument callback that sets two scales, alpha and one more value on a w0.T_2 layer. When
 * itemCount is false, both scales come from sliderState's w and alpha comes from dirtyScope. When
 * it is true, the boolean in iteratedLast.c picks scale 1 or 0.8 and alpha 1 or 0.
 */
package app.ui

class GraphicsLayerLambda(
    val itemCount: Boolean,
    val iteratedLast: v.S_2?,
    val text: d0.i0_2?,
    sliderState: v.n0_2?,
    dirtyScope: v.n0_2?,
) : (Any?) -> Any?
{
    val sliderState: d0.j1_2? = sliderState
    val dirtyScope: d0.j1_2? = dirtyScope

    override fun invoke(p1: Any?): Any? {
        val layer = p1 as w0.D_2?
        var scaleY = 0.8f
        val scaleState = sliderState
        var alpha = 1.0f
        val transitionState = iteratedLast
        val animated = itemCount
        val scaleX = if (!animated) ((scaleState as v.n0_2).w.getValue() as Number).toFloat()
            else if (transitionState!!.c.getValue() as Boolean) 1.0f else 0.8f
        val layerScope = layer as w0.T_2
        layerScope.h(scaleX)
        if (!animated) {
            scaleY = ((scaleState as v.n0_2).w.getValue() as Number).toFloat()
        } else if (transitionState!!.c.getValue() as Boolean) {
            scaleY = 1.0f
        }
        layerScope.j(scaleY)
        if (!animated) {
            alpha = (dirtyScope!!.getValue() as Number).toFloat()
        } else if (!(transitionState!!.c.getValue() as Boolean)) {
            alpha = 0.0f
        }
        layerScope.a(alpha)
        // This value is read from text in both modes, so text must be non-null.
        layerScope.r((text!!.getValue() as w0.a0_2).a)
        return Unit
    }
}
