/*
 * Two-argument callback that, unless the skip check holds, builds an E.i from contentLambda and a
 * RecomposerFrameLambda of kind 0 from the other fields. It then passes both, with a modifier, to
 * K5.v0_2.d. Each object is cached through the composer. R() returns the stored value, and n0
 * replaces it only when a compared input changed or the value is the d0.n_2.a sentinel.
 */
package app.ui

class AnimatedContentLambda(
    val contentLambda: H.I_2?,
    val range: IntRange?,
    val slotSelected: b0.v_2?,
    val slotLabel: b0.x_2?,
    val icon: Function1<*, *>?,
    val value: b0.u_2?,
    val label: Long?,
    val sizeState: g1_2?,
    val sliderState: T3_2?,
    val modifier: d1_2?,
) : (Any?, Any?) -> Any?
{
    /**
     * When the low two bits of the second argument equal 2 and G() on the composer returns true,
     * only W() is called and the else branch is skipped; the method returns Unit either way.
     */
    override fun invoke(o1: Any?, o2: Any?): Any? {
        val composer = o1 as d0.o_2?
        if (((o2 as Number).toInt() and 3) == 2 && (composer as d0.s_2).G()) {
            (composer as d0.s_2).W()
        } else {
            val semanticsModifier = V0.o_2.b(p0.o_2.c, false, z_2.u)
            val defaults = f1_2.a_3
            val decaySpec = v.f_2.h()
            val composerImpl = composer as d0.s_2
            val changed = composerImpl.f(decaySpec)
            val state = contentLambda
            val invalid = changed or composerImpl.f(state)
            var flingBehavior = composerImpl.R()
            val empty = d0.n_2.a
            // Only decaySpec and contentLambda are compared here, so a change to any other field
            // leaves the cached E.i in place.
            if (invalid || flingBehavior === empty) {
                val snapPosition = E.p_2.a
                val layoutInfo = E.b_2(state, snapPosition)
                val provider = e1_2(layoutInfo)
                val spring = v.f_2.l(0.0f, 400.0f, null, 5)
                val threshold = E.n_2.a
                val created = E.i(provider, decaySpec, spring)
                composerImpl.n0(created)
                flingBehavior = created
            }
            val rememberedFling = flingBehavior as E.i
            // All nine remaining fields are compared, some through h and some through f. Any
            // change rebuilds the content, whose invoke adds 12 items for each entry of range.
            val invalidContent = composerImpl.h(range) or composerImpl.h(slotSelected) or composerImpl.f(slotLabel) or
                composerImpl.f(icon) or composerImpl.f(value) or composerImpl.f(label) or
                composerImpl.h(sizeState) or composerImpl.f(sliderState) or composerImpl.f(modifier)
            var content = composerImpl.R()
            if (invalidContent || content === empty) {
                content = RecomposerFrameLambda(range, slotSelected, slotLabel, icon, value, label, sizeState, sliderState, modifier, 0)
                composerImpl.n0(content)
            }
            K5.v0_2.d(semanticsModifier, state, null, false, null, null, rememberedFling, false, content as Function1<*, *>?, composerImpl, 0, 188)
        }
        return Unit
    }
}
